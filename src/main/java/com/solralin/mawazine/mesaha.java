/*
 * Area converter: the spinner chooses the input unit and the text field holds the amount. Any
 * change to either calls showTexts, which picks that unit's factor. convert turns the amount into
 * all fourteen units, and numberText formats each result into its row. The spinner's resource
 * array, the switch cases, the order of convert's results and the textViews array must all list
 * units in the same order.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class mesaha extends ActionBarActivity {
	
	/**
	 * Each factor is the number of square meters in one unit; m2F=1 is the base. For example,
	 * km2F=10^6.
	 */
	public final double mm2F=Math.pow(10, -6),
			cm2F=Math.pow(10, -4),
			dm2F=Math.pow(10, -2),
			m2F=1,
			km2F=Math.pow(10, 6),
			shF=7,
			krF=175,
			fdF=4200,
			in2F=Math.pow(10, -4)*6.4516,
			ft2F=0.0929,
			yd2F=0.8361,
			hkF=10000,
			arF=100,
			mdF=4444;
	
	Spinner spinner;
	TextView[] textViews;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mesaha);
		//Load ad
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
        //prepare spinner
        spinner=(Spinner) findViewById(R.id.spinner);
        ArrayAdapter<CharSequence> spinnerAdapter=ArrayAdapter.createFromResource(this, R.array.mesahaUnits, R.layout.spinner_layout);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
        // Position 3 maps to case 4, so the screen starts in square meters.
        spinner.setSelection(3);
        
        //Find views
        // Row i shows results[i], so this order must match the order of convert's results.
        textViews=new TextView[]{
        			(TextView) findViewById(R.id.textView4),
        			(TextView) findViewById(R.id.textView6),
        			(TextView) findViewById(R.id.textView8),
        			(TextView) findViewById(R.id.textView10),
        			(TextView) findViewById(R.id.textView12),
        			(TextView) findViewById(R.id.textView14),
        			(TextView) findViewById(R.id.textView16),
        			(TextView) findViewById(R.id.textView18),
        			(TextView) findViewById(R.id.textView20),
        			(TextView) findViewById(R.id.textView22),
        			(TextView) findViewById(R.id.textView24),
        			(TextView) findViewById(R.id.textView25),
        			(TextView) findViewById(R.id.textView26),
        			(TextView) findViewById(R.id.textView28)        			
        };
        
        //Set the listeners
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
        	public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
        		EditText editText=(EditText) findViewById(R.id.editText);
        		try{
        			// An empty or non-numeric field makes parseDouble throw; the exception is
        			// swallowed and the rows keep their previous text.
        			showTexts(spinner.getSelectedItemPosition(),Double.parseDouble(editText.getText().toString()));
        		}catch(Exception e){}
        	}
        	public void onNothingSelected(AdapterView<?> parent){
        	}
        });
               
        EditText et=(EditText) findViewById(R.id.editText);
        et.addTextChangedListener(new TextWatcher(){
        	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        		
        	}
        	public void onTextChanged(CharSequence s, int start, int before, int count) {
        		try{
        			// Parses the new text directly, with the same silent failure as the unit
        			// listener.
        			showTexts(spinner.getSelectedItemPosition(),Double.parseDouble(s.toString()));
        		}catch(Exception e){}
        	}
        	   public void afterTextChanged(Editable s) {
        		
        	  }
        });
	}
	
	public void showTexts(int startingUnit, double value){
		// Stays all zeros for a position outside 0..13, so every row then shows "0.0".
		double[] results={0,0,0,0,0,0,0,0,0,0,0,0,0,0};
		// Spinner positions are 0-based and cases are 1-based, so position p uses case p+1.
		switch(startingUnit+1){
		case 1:
			results=convert(mm2F,value);
			break;
		case 2:
			results=convert(cm2F,value);
			break;
		case 3:
			results=convert(dm2F,value);
			break;
		case 4:
			results=convert(m2F,value);
			break;
		case 5:
			results=convert(km2F,value);
			break;
		case 6:
			results=convert(shF,value);
			break;
		case 7:
			results=convert(krF,value);
			break;
		case 8:
			results=convert(fdF,value);
			break;
		case 9:
			results=convert(in2F,value);
			break;
		case 10:
			results=convert(ft2F,value);
			break;
		case 11:
			results=convert(yd2F,value);
			break;
		case 12:
			results=convert(arF,value);
			break;
		case 13:
			results=convert(hkF,value);
			break;
		case 14:
			results=convert(mdF,value);
			break;
		default:
				break;
			}
		
		for(int i=0;i<textViews.length;i++){
			// Rendered as HTML because numberText may return a <sup> exponent.
			textViews[i].setText(Html.fromHtml(numberText(results,i)));
		}
	}
	
	/**
	 * The text of results[i]; the other converter screens show their numbers by this rule too.
	 */
	public static String numberText(double[] results,int i){
			// Numbers strictly between 0.00001 and 999999999 get grouping commas and at most five
			// decimals. For example, 1234.567891 becomes "1,234.56789" when the locale's decimal
			// point is '.'. Anything else, including zero and negatives, uses String.valueOf.
			DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        	symbols.setGroupingSeparator(',');
        	DecimalFormat df = new DecimalFormat("###,###.#####",symbols);
        	String s=String.valueOf(results[i]);
        	if((results[i]>0.00001)&&(results[i]<999999999))
        		s=df.format(results[i]);
        	// Only String.valueOf output can contain 'E'; Java uses it for magnitudes of at least
        	// 10^7 or below 10^-3.
        	if((s.contains("E"))){
        		// Example: "1.23456789E12" has '.' at 1 and 'E' at 10, a gap of 9. It is cut, not
        		// rounded, to "1.2345E12", which is shown as 1.2345×10<sup>12</sup>.
        		if((s.indexOf('E')- s.indexOf('.'))>5)
        			s=s.substring(0, s.indexOf('.')+5)+ s.substring(s.indexOf('E'),s.length()); // limit the mantissa to four decimals
        		s=s.replace("E", "×10<sup>");
        		s=s+"</sup>";
        	}
			return s;
	}
	
	public double[] convert(double f,double value){
		// value*f is the area in square meters, and dividing by each unit's factor gives the
		// amount in that unit. Example: 2 km² gives f=10^6 and 2,000,000 m², so the hectare row is
		// 200.
		double[] results={value/mm2F*f,
		value/cm2F*f,
		value/dm2F*f,
		value/m2F*f,
		value/km2F*f,
		value/shF*f,
		value/krF*f,
		value/fdF*f,
		value/in2F*f,
		value/ft2F*f,
		value/yd2F*f,
		value/arF*f,				
		value/hkF*f,
		value/mdF*f};
		return results;
	}
}
