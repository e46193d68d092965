/*
 * Sleeps for a number of seconds and then returns. The count comes from the "Period" parameter
 * value, or from the period field where no value was set, and an interrupt ends the sleep early.
 */
package org.alratec.run.common.step;

import org.alratec.run.annotations.Parameter;
import org.alratec.run.annotations.Step;

@Step(
	category="common",
	label="Snooze",
	title="Snooze for a period of time",
	description= "This test step only sleeps for a given period of time and ends afterwards. "
				+ "The number of seconds to sleep is specified by the 'Period' parameter of this this Step. "
				+ "The timer can be cancelled before it expires.\n"
				+ "\n" 
				+ "\n"
				+ "\n"
				+ "keywords: WAIT SLEEP SNOOZE TIME SECONDS"
)
public class Snooze extends AbstractStep {

	@Parameter(
		description = "The amount of seconds to sleep"
	)
	private long period;
	
	public void run() {

		try {
			
			// A period of 5 gives 5000 ms, and the field default of 0 returns at once; a negative
			// value makes Thread.sleep throw IllegalArgumentException.
			Thread.sleep( getPeriod() * 1000 );
			
		} catch (InterruptedException e) {
			
			e.printStackTrace();
			// Catching InterruptedException clears the interrupt flag, so it is set again here for
			// callers to see.
			Thread.currentThread().interrupt();
		}
	}
	
	/**
	 * Uses the field value whenever getParameterValue returns null, that is where no value was
	 * set.
	 */
	protected Long getPeriod() {
		
		// A value stored under "Period" must be a Long, or the cast in getParameterValue throws
		// ClassCastException.
		Long value = super.getParameterValue(Long.class, "Period");
		return value == null ? period : value;
	}

}
