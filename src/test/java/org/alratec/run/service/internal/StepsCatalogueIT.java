/*
 * Launches the Equinox launcher jar in a child JVM from the current java.home. The relative jar
 * path makes the project root the required working directory. Stderr is merged into stdout, and
 * the test requires exit code 0 and the Ping and Snooze entries with their parameters.
 */
package org.alratec.run.service.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/**
 * Runs the README's start on the Equinox the build lays out under target/eclipse.
 */
class StepsCatalogueIT {

	@Test
	void startPrintsTheCatalogueOfThisBundle() throws Exception {

		String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
		Process process = new ProcessBuilder(java, "-jar", "target/eclipse/plugins/org.eclipse.equinox.launcher.jar")
				.redirectErrorStream(true).start();
		// Reading the merged output to its end before waitFor keeps the child from blocking on a
		// full pipe.
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);

		// The output is the failure message, so a failing run shows what the launcher printed.
		assertEquals(0, process.waitFor(), output);
		assertTrue(output.contains("org.alratec.run.common.step.Ping\n\tname: Ping\n"), output);
		assertTrue(output.contains("\tparameter: java.lang.String host = 127.0.0.1 ("), output);
		assertTrue(output.contains("\tparameter: int echos = 3 ("), output);
		assertTrue(output.contains("org.alratec.run.common.step.Snooze\n\tname: Snooze\n"), output);
		assertTrue(output.contains("\tparameter: long period = 0 ("), output);
	}
}
