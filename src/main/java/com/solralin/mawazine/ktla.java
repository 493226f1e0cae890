/*
 * Mass units worth their factor of unit 2, where the spinner starts.
 */
package com.solralin.mawazine;

/**
 * Mass converter.
 */
public class ktla extends tahweel {
	public ktla(){
		super(R.array.ktlaUnits, 2, 0.000001, 0.001, 1, 1000, 0.028349523125, 0.45359237);
	}
}
