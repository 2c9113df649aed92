/*
 * Checks the WFS wrapper by appending sample characters to a per-pin file under /tmp that serves
 * as the pin's input line, then reading back pulse counts, flow rate and elapsed milliseconds.
 */
package velrirel;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.junit.Test;

public class WFSTest {
	// Plays the sensor on the pin: appends samples to its line.
	static void play(int pin, String samples) throws Exception {
		Files.writeString(Path.of("/tmp/gpio" + pin), samples, StandardOpenOption.APPEND);
	}

	@Test
	public void countsOnlyBetweenStartAndStop() throws Exception {
		WFS w = new WFS(90);
		play(90, "0101");
		w.startFlowCounter();
		play(90, "01x01");
		// Only the two 0-to-1 pairs written after start are expected to count.
		assertEquals(2, w.flowCounter());
		play(90, "01");
		w.stopFlowCounter();
		play(90, "0101");
		// One more pair before stop makes 3; samples written after stop add nothing.
		assertEquals(3, w.flowCounter());
		w.clearFlowCounter();
		assertEquals(0, w.flowCounter());
		w.delete();
		w.delete();
	}

	@Test
	public void rateIsPulsesPerSecondOver7_5() throws Exception {
		WFS w = new WFS(91);
		w.startFlowCounter();
		play(91, "01".repeat(30));
		Thread.sleep(500);
		long n = w.flowCounter(), before = w.getMillis();
		// For example, 30 pulses over 500 ms give 60 per second, so 8 LPM.
		float rate = w.flowRate();
		// The rate's own milliseconds lie between the two readings.
		assertTrue(rate <= n * 1000f / before / 7.5f + 1e-3);
		assertTrue(rate >= n * 1000f / w.getMillis() / 7.5f - 1e-3);
		w.delete();
	}

	@Test
	public void initClockRestartsMillis() throws Exception {
		WFS w = new WFS(92);
		Thread.sleep(300);
		assertTrue(w.getMillis() >= 300);
		w.initClock();
		assertTrue(w.getMillis() < 300);
		w.delete();
	}

	@Test
	public void versionIsGiven() {
		assertFalse(javaupm_wfs.getVersion().isEmpty());
	}
}
