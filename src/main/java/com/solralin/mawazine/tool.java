/*
 * Lengths worth their factor of unit 3, where the spinner starts.
 */
package com.solralin.mawazine;

/**
 * Length converter.
 */
public class tool extends tahweel {
	public tool(){
		super(R.array.toolUnits, 3, 0.001, 0.01, 0.1, 1, 1000, 0.0254, 0.3048, 0.9144, 1609.344);
	}
}
