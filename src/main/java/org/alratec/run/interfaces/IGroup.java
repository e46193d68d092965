/*
 * Adds nothing to ITest; group objects are typed through it.
 */
package org.alratec.run.interfaces;

public interface IGroup extends ITest {

}
