/*
 * Android screen that turns one typed number into every unit of a string-array resource. Each
 * subclass passes the array id, the spinner's opening index and one factor per unit; hrara then
 * replaces offsets. onCreate fills the spinner from the array and hooks both the spinner and the
 * text field to showTexts. On each change, showTexts reparses the field and rewrites the whole
 * TextView.
 */
package com.solralin.mawazine;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Base of the converters but mesaha: one typed value in the spinner's unit is shown in every unit
 * of the string-array units, a line each. Unit i is worth (value+offsets[i])*factors[i] of the unit
 * whose factor is 1; the offsets are 0 but for temperature.
 */
public abstract class tahweel extends ActionBarActivity {
	int units,first;
	double[] factors,offsets;
	Spinner spinner;
	EditText editText;

	/**
	 * factors[i] is unit i's worth in the factor-1 unit, in string-array order; first is the index
	 * the spinner opens on.
	 */
	tahweel(int units,int first,double... factors){
		this.units=units;
		this.first=first;
		this.factors=factors;
		// All-zero offsets make the base value*factor; the array is as long as factors, so
		// showTexts indexes both with the same i.
		offsets=new double[factors.length];
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tahweel);
		spinner=(Spinner) findViewById(R.id.spinner);
		ArrayAdapter<CharSequence> spinnerAdapter=ArrayAdapter.createFromResource(this, units, R.layout.spinner_layout);
		spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(spinnerAdapter);
		spinner.setSelection(first);
		editText=(EditText) findViewById(R.id.editText);
		
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
				showTexts();
			}
			public void onNothingSelected(AdapterView<?> parent){
			}
		});
		editText.addTextChangedListener(new TextWatcher(){
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				showTexts();
			}
			public void afterTextChanged(Editable s) {
			}
		});
	}
	
	void showTexts(){
		String[] names=getResources().getStringArray(units);
		int from=spinner.getSelectedItemPosition();
		double[] results=new double[factors.length];
		String s="";
		// Empty or non-numeric text throws NumberFormatException, which is dropped, so the lines
		// keep their last values.
		try{
			double base=(Double.parseDouble(editText.getText().toString())+offsets[from])*factors[from];
			for(int i=0;i<results.length;i++){
				results[i]=base/factors[i]-offsets[i];
				// names needs at least factors.length entries; a shorter array throws inside the
				// try and leaves the lines unchanged.
				s+=names[i]+": "+mesaha.numberText(results,i)+"<br>";
			}
			((TextView) findViewById(R.id.textView)).setText(Html.fromHtml(s));
		}catch(Exception e){}
	}
}
