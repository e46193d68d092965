/*
 * Tests that a step subclass takes its id, label, title, description and used feature ids from its
 * annotations. It also tests that Snooze sleeps for its Period parameter and ends early when its
 * thread is interrupted. The timing checks use wall-clock bounds from System.nanoTime.
 */
package org.alratec.run.common.step;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.alratec.run.annotations.Feature;
import org.alratec.run.annotations.Step;
import org.junit.jupiter.api.Test;

class AbstractStepTest {

	@Step(label = "Described", title = "A title", description = "A description")
	static class Described extends AbstractStep {

		@Feature(id = "feature.one")
		private Object feature;
	}

	@Test
	void stepDescribesItselfFromItsAnnotations() {

		Described step = new Described();

		// The id is expected to be the class's binary name; for this nested class it contains "$".
		assertEquals(Described.class.getName(), step.getId());
		assertEquals("Described", step.getLabel());
		assertEquals("A title", step.getTitle());
		assertEquals("A description", step.getDescription());
		assertEquals(List.of("feature.one"), step.getUsedFeatures());
		assertEquals("Ping", new Ping().getLabel());
	}

	@Test
	void snoozeSleepsForItsPeriodParameterOrItsField() {

		Snooze snooze = new Snooze();
		long start = System.nanoTime();
		snooze.run();
		assertTrue(System.nanoTime() - start < 500_000_000L, "no Period set: the field's 0 seconds");

		// The value must round-trip through setParameterValue and getParameterValue, and the run
		// must then last at least 1,000,000,000 ns, one second.
		snooze.setParameterValue(Long.class, "Period", 1L);
		assertEquals(1L, snooze.getParameterValue(Long.class, "Period"));
		start = System.nanoTime();
		snooze.run();
		assertTrue(System.nanoTime() - start >= 1_000_000_000L, "Period 1: at least a second");
	}

	@Test
	void interruptedSnoozeEndsEarly() throws InterruptedException {

		Snooze snooze = new Snooze();
		snooze.setParameterValue(Long.class, "Period", 30L);
		Thread thread = new Thread(snooze::run);
		thread.start();
		// The 200 ms pause lets the thread enter its 30-second sleep. After the interrupt, join
		// waits at most 5 s, so a thread still alive then fails the test.
		Thread.sleep(200);
		thread.interrupt();
		thread.join(5000);
		assertFalse(thread.isAlive());
	}
}
