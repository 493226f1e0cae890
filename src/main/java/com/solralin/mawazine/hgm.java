/*
 * Volume units worth their factor of unit 1, where the spinner starts.
 */
package com.solralin.mawazine;

/**
 * Volume converter.
 */
public class hgm extends tahweel {
	public hgm(){
		super(R.array.hgmUnits, 1, 0.001, 1, 1000, 3.785411784, 28.316846592, 0.016387064);
	}
}
