/*
 * Sets tahweel's units, starting spinner at 2, each worth its factor of unit 4.
 */
package com.solralin.mawazine;

/**
 * Kitchen measures converter.
 */
public class food extends tahweel {
	public food(){
		super(R.array.foodUnits, 2, 5, 15, 240, 29.5735, 1, 1000);
	}
}
