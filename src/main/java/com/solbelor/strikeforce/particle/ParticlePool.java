package com.solbelor.strikeforce.particle;

/**
 * Counts the particles in use.
 */
public class ParticlePool
{
	public static int used;

	public static void reset()
	{
		used = 0;
	}
}
