package org.alratec.run.common.step;

import org.alratec.run.annotations.Parameter;
import org.alratec.run.annotations.Step;

/**
 * Without a title, and with an empty description, the scanned TestStep gets empty strings for
 * both.
 */
@Step(
	category="common",
	label="Ping",
	description=""
)
public class Ping extends AbstractStep {

	@Parameter (
		description = "Host IP-Address or name to which the ping should be sent."
	)
	private String host = "127.0.0.1";
	
	@Parameter (
		description = "Number of echo requests to be sent."
	)
	private int echos = 3;
}
