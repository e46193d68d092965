/*
 * Declares no members yet; it serves only as a type.
 */
package org.alratec.run.interfaces;

public interface ITestSession {

}
