/*
 * Adds to ITest the ids of the features a step uses.
 */
package org.alratec.run.interfaces;

import java.util.List;

public interface IStep extends ITest {

	public List<String> getUsedFeatures();
}
