/*
 * Inherits getAdapter from IAdaptable; AbstractStep answers null for every adapter.
 */
package org.alratec.run.interfaces;

import org.eclipse.core.runtime.IAdaptable;

public interface ITest extends IAdaptable {

	public String getId();
	
	public String getLabel();
	
	public String getTitle();
	
	public String getDescription();
}
