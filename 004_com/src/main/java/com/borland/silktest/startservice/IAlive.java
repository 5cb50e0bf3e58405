package com.borland.silktest.startservice;

/**
 * A remote service that can be asked whether it is alive.
 */
public interface IAlive
{
	/**
	 * @return true while the service answers
	 */
	boolean isAlive();
}
