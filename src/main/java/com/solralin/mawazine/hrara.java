/*
 * The spinner starts on °C; 100 °C gives 100/(5/9)+32 = 212 °F and 100+273.15 = 373.15 K.
 */
package com.solralin.mawazine;

/**
 * Temperature converter: °C, °F and K, each worth (value+offset)*factor °C. Measured from °C
 * rather than from kelvin, 32 °F is 0 °C to the last digit.
 */
public class hrara extends tahweel {
	public hrara(){
		super(R.array.hraraUnits, 0, 1, 5/9.0, 1);
		offsets=new double[]{0, -32, -273.15};
	}
}
