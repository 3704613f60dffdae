/*
 * Runs the conversion when the equals key is pressed. It reads the field that matches the static
 * NumberInputFragment.inputBase, parses it, and writes the other base fields of the same fragment.
 * Numeric input goes through Integer.parseInt and the Integer.toXString helpers, and
 * fragment.groupDigits handles the grouping. ASCII text is converted character by character
 * instead. Unparseable input, including an empty field, only prints a stack trace and leaves the
 * fields unchanged.
 */
package app.converter.handlers;

import android.view.View;

import dalrerix.math.decimal.binary.octal.hex.converter.NumberInputFragment;

public class ConversionEqualsListener implements View.OnClickListener{
    public final NumberInputFragment fragment;
    public ConversionEqualsListener(NumberInputFragment fragment){
        this.fragment = fragment;
    }

	@Override
	public void onClick(View v) {
		// If the input is decimal, convert to binary hex and octal
		if( NumberInputFragment.inputBase.equals("decimal") ){
			try{
				// Parses in base 10, so a leading minus is accepted. The value stays in a local,
				// so this branch leaves parsedValue unchanged.
				final int decimalValue = Integer.parseInt(fragment.decimalField.getText().toString() );
				// Group size is 8 for binary and 2 for octal and hex. For example, 10 gives
				// "1010", "12" and "a" before grouping. A negative value yields its 32-bit two's
				// complement digits, so -1 gives 32 ones.
				fragment.binaryField.setText(fragment.groupDigits(Integer.toBinaryString(decimalValue), 8));
				fragment.octalField.setText(fragment.groupDigits(Integer.toOctalString(decimalValue), 2));
				fragment.hexField.setText(fragment.groupDigits(Integer.toHexString(decimalValue), 2));
			} catch( NumberFormatException nfe ){
				nfe.printStackTrace();
			}
		// Otherwise convert from the selected input base to the other fields
		} else{
			// inputBase values not listed here change no field. The numeric branches store the
			// parsed value in parsedValue; for example, octal "17" gives 15, binary "1111" and
			// hex "f".
			switch (NumberInputFragment.inputBase) {
				case "hex":
					try {
						// Radix 16 accepts either letter case. Values above 7fffffff, such as
						// "ffffffff", throw NumberFormatException and change nothing.
						fragment.parsedValue = Integer.parseInt(fragment.hexField.getText().toString(), 16);
						fragment.decimalField.setText(fragment.parsedValue+"");
						fragment.binaryField.setText(fragment.groupDigits(Integer.toBinaryString(fragment.parsedValue), 8));
						fragment.octalField.setText(fragment.groupDigits(Integer.toOctalString(fragment.parsedValue), 2));
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
					break;
				case "binary":
					try {
						fragment.parsedValue = Integer.parseInt(fragment.binaryField.getText().toString(), 2);
						fragment.decimalField.setText(fragment.parsedValue+"");
						fragment.octalField.setText(fragment.groupDigits(Integer.toOctalString(fragment.parsedValue), 2));
						fragment.hexField.setText(fragment.groupDigits(Integer.toHexString(fragment.parsedValue), 2));
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
					break;
				case "ascii":
					// Convert each character code to binary, hex, and octal
					String word = fragment.textField.getText().toString();
					StringBuilder binary = new StringBuilder();
					StringBuilder hex = new StringBuilder();
					StringBuilder octal = new StringBuilder();
					for( int i=0; i<word.length(); i++ ){
						// Every code except the last is followed by a space. For example, "Hi"
						// gives binary "1001000 1101001", hex "48 69" and octal "110 151".
						if( i!=word.length()-1 ){
							binary.append(Integer.toBinaryString(word.charAt(i))).append(" ");
							hex.append(Integer.toHexString(word.charAt(i)).toUpperCase()).append(" ");
							octal.append(Integer.toOctalString(word.charAt(i))).append(" ");
						} else{
							binary.append(Integer.toBinaryString(word.charAt(i)));
							hex.append(Integer.toHexString(word.charAt(i)).toUpperCase());
							octal.append(Integer.toOctalString(word.charAt(i)));
						}
						// The fields are rewritten on each pass, so after the last pass they hold
						// every code. Empty text skips the loop and leaves them untouched. The
						// decimal field is not written in this branch.
						fragment.binaryField.setText(binary);
						fragment.hexField.setText(hex);
						fragment.octalField.setText(octal);
					}
					break;
				case "octal":
					try {
						fragment.parsedValue = Integer.parseInt(fragment.octalField.getText().toString(), 8);
						fragment.decimalField.setText(fragment.parsedValue+"");
						fragment.binaryField.setText(fragment.groupDigits(Integer.toBinaryString(fragment.parsedValue), 8));
						fragment.hexField.setText(fragment.groupDigits(Integer.toHexString(fragment.parsedValue), 2));
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
					break;
			}
		}
	}
}
