import velrirel.WFS;

// Prints a water flow sensor's readings every 2 seconds, five times; the pin is 2 unless given.
public class WFSSample {
	public static void main(String[] args) throws InterruptedException {
		WFS sensor = new WFS(args.length > 0 ? Integer.parseInt(args[0]) : 2);
		// Clearing first makes the printed count start from zero for this run.
		sensor.clearFlowCounter();
		sensor.startFlowCounter();
		for (int i = 0; i < 5; i++) {
			Thread.sleep(2000);
			System.out.printf("Millis: %d Flow Count: %d Flow Rate: %.2f LPM%n",
					sensor.getMillis(), sensor.flowCounter(), sensor.flowRate());
		}
		// The counter is stopped before the sensor is deleted.
		sensor.stopFlowCounter();
		sensor.delete();
	}
}
