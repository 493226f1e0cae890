/*
 * Robolectric tests that drive each converter screen through its real spinner and text field and
 * read back the rendered text. type's setText fires the TextWatcher at once, while choose idles
 * the main looper so the selection listener runs. The mesaha test reads its separate TextViews.
 * The tahweel tests split the one TextView into lines and check that the expected lines are among
 * them.
 */
package com.solralin.mawazine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

	/** Moves the screen's real spinner to unit and lets Android tell its listener. */
	static void choose(Activity a, int unit){
		((Spinner) a.findViewById(R.id.spinner)).setSelection(unit);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void type(Activity a, String value){
		((EditText) a.findViewById(R.id.editText)).setText(value);
	}

	static String text(Activity a, int id){
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void areaShowsTheValueInEveryUnitByTheNumberRule(){
		mesaha a=Robolectric.buildActivity(mesaha.class).setup().get();
		choose(a, 1);
		type(a, "1");
		assertEquals("1.0×10-10", text(a, R.id.textView12));
		// 1 cm² is 2.2502250...E-8 md: the mantissa is cut to four decimals
		assertEquals("2.2502×10-8", text(a, R.id.textView28));
		// moving the spinner redoes the rows
		choose(a, 4);
		assertEquals("1.0×1012", text(a, R.id.textView4));
		assertEquals("1,000,000", text(a, R.id.textView10));
		choose(a, 1);
		type(a, "2");
		assertEquals("200", text(a, R.id.textView4));
		assertEquals("0.0002", text(a, R.id.textView10));
		choose(a, 3);
		assertEquals("2,000,000", text(a, R.id.textView4));
		type(a, "");
		assertEquals("2,000,000", text(a, R.id.textView4));
	}

	/** Starts the screen, types value, moves the spinner to unit and checks the lines. */
	static void assertShows(Class<? extends tahweel> screen, int unit, String value, String... lines){
		// Typing first renders with the screen's opening unit; choose then recomputes from unit.
		tahweel a=Robolectric.buildActivity(screen).setup().get();
		type(a, value);
		choose(a, unit);
		// Html.fromHtml turns each <br> into a newline, so split gives one entry per unit;
		// containsAll ignores order and any other lines.
		assertTrue(Arrays.asList(text(a, R.id.textView).split("\n")).containsAll(Arrays.asList(lines)));
	}

	@Test
	public void length(){
		// 1 of unit 4 is 1000 of the factor-1 unit, and 1000/1609.344 shows as 0.62137.
		assertShows(tool.class, 4, "1", "m: 1,000", "mile: 0.62137");
	}

	@Test
	public void mass(){
		// Unit 5's factor 0.45359237 over g's 0.001 gives 453.59237.
		assertShows(ktla.class, 5, "1", "g: 453.59237");
	}

	@Test
	public void volume(){
		assertShows(hgm.class, 3, "1", "litre: 3.78541");
	}

	@Test
	public void temperature(){
		assertShows(hrara.class, 0, "100", "°F: 212", "K: 373.15");
	}

	@Test
	public void kitchenMeasuresAndAnEmptyFieldLeavesTheLines(){
		tahweel a=Robolectric.buildActivity(food.class).setup().get();
		type(a, "1");
		String cup=text(a, R.id.textView);
		assertTrue(Arrays.asList(cup.split("\n")).containsAll(Arrays.asList("tablespoon: 16", "teaspoon: 48")));
		type(a, "");
		assertEquals(cup, text(a, R.id.textView));
	}
}
