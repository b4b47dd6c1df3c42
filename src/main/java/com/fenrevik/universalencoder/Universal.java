/*
 * Turns text into strings of letters that a matching barcode font prints as bars, with one public
 * method per symbology. Each encoder filters or validates its input, computes any check character
 * and reads fixed pattern tables. The Code 128 methods emit three-letter patterns, a mod 103 check
 * and the trailing letters GIAH. The wide/narrow encoders turn each pair of elements into one
 * letter, from an alphabet chosen by a 2, 2.5 or 3 ratio. The four-state encoder packs its digits
 * into a 13-byte number, adds a CRC, splits it into ten codewords and spreads their bits over 65
 * bars, resetting and reusing static tables on each call.
 */
package com.fenrevik.universalencoder;

import java.io.Serializable;
import java.math.BigInteger;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Most encoders keep their work in local variables. The four-state path uses the static tables,
 * counts and codewordMatrix plus the instance byteArray, so four-state calls on any instance share
 * those statics.
 */
public class Universal implements Serializable {
	
// DATA
	static int evaluationCount = 0;
	static boolean demoEnabled = true;
	/**
	 * 78 is the number of 13-bit values with exactly two bits set (13*12/2), and buildTable must
	 * fill exactly that many slots for the 2-of-13 table.
	 */
	static int smallTableSize = 78;
	/**
	 * 1287 is the number of 13-bit values with exactly five bits set (13 choose 5). Added to 78 it
	 * gives 1365, the divisor for the middle codewords.
	 */
	static int largeTableSize = 1287;
	/**
	 * buildTable fills both arrays with 13-bit patterns. A codeword below 1287 indexes
	 * table5Values directly, and one from 1287 up indexes table2Values after 1287 is subtracted.
	 */
	static int[] table2Values = new int[smallTableSize];
	static int[] table5Values = new int[largeTableSize];
	/**
	 * These flags let loadTable skip a rebuild, but IntelligentMail clears them and reallocates
	 * the arrays on every call, so the tables are rebuilt each time.
	 */
	static boolean isTable2Loaded = false;
	static boolean isTable5Loaded = false;
	/**
	 * loadTable sets these to the table sizes. Their sum is the divisor for codewords 1 to 8 and
	 * the upper bound checked for every codeword.
	 */
	static long largeTableCount;
	static long smallTableCount;
	/**
	 * Holds the remainder of the latest divideByteArray call, which convertCodewords reads right
	 * after each division.
	 */
	static short remainder = 0;

	/**
	 * For each of the 65 bars, this gives which of the ten character patterns supplies the bottom
	 * bit, and barBottomShiftArray gives the bit position inside that 13-bit pattern.
	 */
	static int[] barBottomCharacterIndexArray =
	{7, 1, 9, 5, 8, 0, 2, 4, 6, 3, 5, 8, 9, 7, 3, 0, 6, 1, 7,
	 4, 6, 8, 9, 2, 5, 1, 7, 5, 4, 3, 8, 7, 6, 0, 2, 5, 4, 9,
	 3, 0, 1, 6, 8, 2, 0, 4, 5, 9, 6, 7, 5, 2, 6, 3, 8, 5, 1,
	 9, 8, 7, 4, 0, 2, 6, 3};

	/**
	 * Gives the bit position read from the top-half character for each bar, entry by entry with
	 * BarTopCharacterIndexArray.
	 */
	static int[] barTopShiftArray =
	{3, 0, 8, 11, 1, 12, 8, 11, 10, 6, 4, 12, 2, 7, 9, 6, 7,
	 9, 2, 8, 4, 0, 12, 7, 10, 9, 0, 7, 10, 5, 7, 9, 6, 8, 2,
	 12, 1, 4, 2, 0, 1, 5, 4, 6, 12, 1, 0, 9, 4, 7, 5, 10, 2,
	 6, 9, 11, 2, 12, 6, 7, 5, 11, 0, 3, 2};

	/**
	 * Gives the bit position for each bottom-half bar, entry by entry with
	 * barBottomCharacterIndexArray.
	 */
	static int[] barBottomShiftArray =
	{2, 10, 12, 5, 9, 1, 5, 4, 3, 9, 11, 5, 10, 1, 6, 3, 4, 1,
	 10, 0, 2, 11, 8, 6, 1, 12, 3, 8, 6, 4, 4, 11, 0, 6, 1, 9,
	 11, 5, 3, 7, 3, 10, 7, 11, 8, 2, 10, 3, 5, 8, 0, 3, 12,
	 11, 8, 4, 5, 1, 3, 0, 7, 12, 9, 8, 10};

	/**
	 * Passed to loadTable together with the table size; the tables themselves are built into
	 * table5Values and table2Values.
	 */
	static int[] largeTableBuffer = new int[largeTableSize];
	static int[] smallTableBuffer = new int[smallTableSize];

	/**
	 * Ten rows of [divisor, codeword]: IntelligentMail fills column 0 and convertCodewords writes
	 * each remainder to column 1. The array is static, so every instance shares it.
	 */
	static double[][] codewordMatrix = new double[10][2];

	/**
	 * An instance field, unlike the bottom index table; for each bar it names which of the ten
	 * characters supplies the top bit.
	 */
	int[]  BarTopCharacterIndexArray = {4, 0, 2, 6, 3, 5, 1, 9, 8, 7, 1, 2, 0,
	 6, 4, 8, 2, 9, 5, 3, 0, 1, 3, 7, 4, 6, 8, 9, 2, 0, 5, 1,
	 9, 4, 3, 8, 6, 7, 1, 2, 4, 3, 9, 5, 7, 8, 3, 0, 2, 1, 4,
	 0, 9, 1, 7, 0, 2, 4, 6, 3, 7, 1, 9, 5, 8};

	/**
	 * A 13-byte big-endian number held one byte (0..255) per int. divideByteArray divides this
	 * field in place, and IntelligentMail reallocates it on each call.
	 */
	int[] byteArray = new int[13];

//           Functional Routines
	protected static void DemoPopUp(){
		// Callers increment evaluationCount before calling, so the dialog appears only on the call
		// that brings the count to 1.
		if (evaluationCount < 2) {
			
			JOptionPane.showMessageDialog(null, "This is an evaluation version of an ExampleVendor product. \n\nTo permanently remove this pop-up screen, purchase the Developer Licence or above and replace the class. \nTo purchase the product, visit: http://www.vendor.example/barcode-fonts", "ExampleVendor Java Font Encoder Demo Version", JOptionPane.INFORMATION_MESSAGE, new ImageIcon("..\\com\\fenrevik\\idautomation.png"));
		}
	}

	/**
	 * Computes the MOD 10 check digit used by MSI. Scanning from the right, the digits at odd
	 * positions (1st, 3rd, ...) are joined in that order; that number is doubled and its digits
	 * summed, while the other digits are summed as they are. Example "1234": odd string "42",
	 * doubled 84, 8+4 = 12; the others give 3+1 = 4; the total 16 gives 4.
	 */
	private String luhnCheckDigit(String inString) {
		int inCnt = inString.length(); //count the number of digits in the input string
		int charCnt = 1;
		int c = 0;
		String odd = "";
		int eca = 1;
		int o=0;
		
		while (inCnt > 0){
			if (eca == 1){
				odd = odd + inString.charAt(inCnt-1);
				eca = 0;
			} 
			else {
				c = c + Integer.valueOf(inString.substring(inCnt-1, inCnt)).intValue();
				eca = 1;
			}
			inCnt-=1;
		}

		// The only caller passes at least one digit, so odd is never empty here; BigInteger keeps
		// the doubling exact however many digits odd holds.
		odd = new BigInteger(odd).multiply(BigInteger.valueOf(2)).toString();
		o = 0;

		inCnt = odd.length();
		while (charCnt <= inCnt){
			o = o + Integer.valueOf(odd.substring(charCnt-1,charCnt)).intValue();
			charCnt+=1;
		}
		
		// A total that is a multiple of 10 gives 0; otherwise the result is 10 minus the
		// remainder, so it is always a single digit 0..9.
		o = (c+o)%10;
		if (o != 0){
			o = 10 - o;
		}

		return String.valueOf(o);
	}

	// Multiplies the big-endian byte array by mult, two bytes at a time.
	static boolean multiplyArray(int p[], int pLength, int mult){
	// Works from the last, least significant byte toward the front, treating each pair p[t-1],
	// p[t] as a 16-bit word. r holds word*mult plus the carry from the lower pair; its low 16 bits
	// are written back and r>>16 carries on. With mult at most 10 here, r stays far below the int
	// range.
	int t,r;

		if(p == null) return(false);
		if(pLength <1) return(false);

			r = 0;
			for(t=pLength-1; t>0; t-=2)  {
				r += ((p[t] | (p[t-1]<<8)) *  mult);
				p[t] = r & 0xff;
				p[t-1] = (r>>8) & 0xff;
				r >>= 16;
			}
			// For an odd length such as 13 the loop stops at t == 0, so the top byte is multiplied
			// alone. The mask cuts off any carry out of it, so the product is kept modulo
			// 2^(8*pLength).
			if(t == 0)
					p[0] =  ((p[0] * mult) + r) & 0xff;
			return(true);
	}



	// This routine is used to add an integer to the two lowest bytes of a binary array.
	static boolean addToArray(int[] p, int pLength, int sum){
	// Adds sum to the 16-bit word in the last two bytes, then ripples the carry up byte by byte
	// until it is zero or the front is passed. Example: last bytes 0xFF,0xFF plus 1 become
	// 0x00,0x00 with carry 1, which is added to p[pLength-3].
	int t,r,carry;

		if(p == null) return(false);
		if(pLength <1) return(false);

			r = (p[pLength-1] | (p[pLength-2]<<8)) + sum;
			p[pLength-1] = r & 0xff;
			p[pLength-2] = (r>>8) & 0xff;
			t = pLength-3;
			// After the first step the carry is r>>8, a byte-sized overflow. Once t drops below 0,
			// any carry past the top byte is discarded.
			for(carry = r >> 16; carry != 0 && t >= 0; carry = r >> 8, t--){
				r = carry + p[t];
				p[t] = r & 0xff;
			}

			return(true);
	}



	// Computes the CRC-11 frame check sequence over the 13-byte array.
	static int computeCrc11(int[] frameData){
	  // The 13 bytes hold 104 bits, but only the low 6 bits of the first byte are fed in, then all
	  // 8 bits of each later byte: 6 + 12*8 = 102 bits, most significant first. The 11-bit
	  // register starts with every bit set.
	  int crcResult, counter, frameByte, fragment, bit;
	  // Shifting left by 5 lines bit 5 of the byte up with bit 10 (0x400), the register's top bit,
	  // so each step compares the next data bit with that top bit.
	  frameByte = frameData[0]<<5;
	  crcResult = 0x07ff;
	  // counter runs 2..7, which gives six steps and consumes bits 5 down to 0 of the first byte.
	  counter = 2;
	  while(counter < 8){
		fragment = crcResult <<1;
		// When the register's top bit differs from the data bit, the shifted register is XORed
		// with the generator constant; masking with 0x7ff keeps 11 bits.
		if(((crcResult ^ frameByte)&0x00000400) != 0)
			fragment = fragment^0x00000f35;
		crcResult  = fragment &  0x07ff;
		frameByte = frameByte<<1;
		counter += 1;
	  }

	  counter = 1;
	  while(counter < 13){
		// Shifting by 3 lines bit 7 of each byte up with bit 10, so the eight inner steps read the
		// byte from its top bit down.
		frameByte = frameData[counter]<<3;
		counter+=1;
		bit = 0;
		while(bit < 8){
			fragment = crcResult <<1;
			if(((crcResult ^ frameByte)&0x00000400) != 0)
				fragment = fragment^0x00000f35;
			crcResult  = fragment &  0x07ff;
			frameByte = frameByte<<1;
			bit+=1;
		}
	  }

	  // IntelligentMail uses bits 0..9 of this result to choose which of the ten characters to
	  // invert, and bit 10 to add 659 to the first codeword.
	  return(crcResult);
	}



	// The two tables used to convert the codewords to barcode characters
	// internally as binary patterns,  table5Values containing 1287 entries of 5 of 13 bars and
	// table2Values containing 78 entries of 2 of 13 bars.
	private boolean loadTable(int count, int[] dataBuffer){
		// Only 2 or 5 is accepted; any other count returns false. Once a table is built, its flag
		// prevents a rebuild, and each successful call sets the matching count field to the table
		// size.
		if(count !=2){
	//Load five of thirteen table
			if(count == 5){
				if(!isTable5Loaded)
					if(!buildTable(table5Values, 5, largeTableSize))
						return(false);
				largeTableCount = largeTableSize;
				isTable5Loaded = true;
				return(true);
			}
			return(false);
		}

	//Load two of thirteen table
		if(!isTable2Loaded)
			if(!buildTable(table2Values, 2, smallTableSize))
				return(false);
		smallTableCount = smallTableSize;
		isTable2Loaded = true;
		return(true);
	}



	// Generate the 13 bit patterns with the specified number of bits set;
	// symmetric patterns are stored from the end of the table
	static boolean buildTable(int[] b, int count, int n){
	// Enumerates every 13-bit value 0..8191 with exactly count bits set and pairs it with its bit
	// mirror. Non-symmetric pairs are stored side by side from the front, smaller value first,
	// while values equal to their mirror are stored from the back. Success requires the two ends
	// to meet exactly, which happens only when n equals the number of such values.
	int t,i, countCheck, output, input, mirror;

		t = n-1;
		i = 0;
		for(input=0; input<8192; input++){
			countCheck = 0;
			for(output=0; output<13; output++)
				if(( (1<<output) & input) != 0)
					countCheck++;
			if(countCheck != count)
				continue;
			// Reversing 16 bits and then shifting right by 3 gives the 13-bit mirror: bit k goes
			// to bit 15-k, then to bit 12-k. Example: 3 (bits 0 and 1) becomes 0x1800 (bits 11 and
			// 12).
			output = reverseBits16(input);
			output>>=3;
			mirror = input == output ? 1 : 0;
			// Only the smaller member of a mirror pair is processed, so each pair is stored once;
			// for 3 the pair (3, 0x1800) is stored in that order.
			if(output < input)
			continue;
		   	// A value equal to its mirror, such as 0x1001 for two bits, goes to the back of the
		   	// table.
		   	if(mirror == 1){
				b[t--] = input;
			}
			else {
				b[i++] = input;
				b[i++] = output;
			}
		}

		// i counts the front entries and t points just below the back entries; they meet only if
		// every slot was filled exactly once.
		if(i != (t+1))
		   return(false);

		return(true);
	}


	/**
	 * Reverses the low 16 bits of b and ignores any higher bits; for example 1 becomes 0x8000 and
	 * 3 becomes 0xC000.
	 */
	static int reverseBits16(int b){
	int myinput, t, output;

		myinput = b&0x0000ffff;
		output = 0;
		t =0;
		while(t<16){
			output<<=1;
			output |= (myinput  & 0x0001);
			output &= 0x0000ffff;
			myinput >>=1;
			myinput &= 0x0000ffff;
			t++;
		}
		return(output);
	}


	// Divides the byte array by each codeword's divisor in turn,
	// storing the remainders as the codeword values.
	private boolean convertCodewords(int n, int t){
		// Divides from the last row down to the first. Each division leaves its quotient in
		// byteArray for the next one, so the last row holds the least significant digit of the
		// mixed-radix number and row 0 gets what is left.
		while(--t>=0){
			if(!this.divideByteArray(n,(int)codewordMatrix[t][0]))
				return(false);
			else
				codewordMatrix[t][1] = remainder;
		}
	  return(true);
	}


	// Divide the byte array in byteArray by the divisor; the remainder is kept in remainder.
	private boolean divideByteArray(int byteLength, int divisor){
	int[] byteInArray;
	int i;
	int intermediateResult;
	int r=0,t;

		// Does long division of this.byteArray in place, most significant byte first: the quotient
		// replaces the bytes and the remainder goes to the static remainder field.
		byteInArray = this.byteArray;
		if(byteInArray == null)
			return(false);

		if(byteLength <2)
			return(false);

		if(divisor == 0)
			return(false);


		i=0;
		// With an odd length the first byte is divided alone, so the rest splits into whole 16-bit
		// words; 13 bytes leave six words.
		if(byteLength%2 == 1){
			intermediateResult = byteInArray[i++];
			r = intermediateResult%divisor;
			byteInArray[0] = (byte)((intermediateResult)/divisor);
		}

		while(i < byteLength){
			// The running remainder is below the divisor, so shifting it 16 bits and adding the
			// next word keeps r under divisor*65536. With divisors up to 1365 that fits an int,
			// and the quotient fits in two bytes.
			r<<=16;
			r |= (byteInArray[i]<<8);
			r |= (byteInArray[i+1]);
			t = r%divisor;
			r /= divisor;
			byteInArray[i++] = r>>8;
			byteInArray[i++] = r;
			r = t;
		}
		remainder = (short)r;
		return(true);
	}


// -----------------End of Utility Functions----------------------------



// PUBLIC FUNCTIONS
	////////////////////////////////////////////////////////////
	//Return the specially formatted string to print the Code 128 font
	//in the TextToBeEncoded
	////////////////////////////////////////////////////////////
	public String FenreVik_Universal_C128(String strIn, boolean ESC) {
		// An auto-switching Code 128 encoder. With ESC set, escapes are expanded first. A start
		// set is then picked from the leading characters, and the data is rewritten as code
		// characters with set-switch codes where needed. Each code character is finally mapped to
		// a value and a three-letter pattern.
		if (demoEnabled) {
			synchronized(this){
				evaluationCount++;
				}
			DemoPopUp();
		}

		if (strIn.equals("")) {
			return "";
		}

		String s = strIn;
		String strData = "", ca, pattern, cc = "", str = "", cc1 = "", s1;
		char c;
		int x, z, m, Len, Len1, CodeSet, y, idx, tmp;

		// Patterns indexed by Code 128 value 0..105; the entries at 103, 104 and 105 are the start
		// patterns for sets A, B and C, and those values also seed the check sum.
		String[] Code128 = {"EFF", "FEF", "FFE", "BBG", "BCF", "CBF", "BFC", "BGB", "CFB", "FBC", "FCB", "GBB", "AFJ", "BEJ", "BFI", "AJF", "BIF", 
			"BJE", "FJA", "FAJ", "FBI", "EJB", "FIB", "IEI", "IBF", "JAF", "JBE", "IFB", "JEB", "JFA", "EEG", "EGE", 
			"GEE", "ACG", "CAG", "CCE", "AGC", "CEC", "CGA", "ECC", "GAC", "GCA", "AEK", "AGI", "CEI", "AIG", "AKE", 
			"CIE", "IIE", "ECI", "GAI", "EIC", "EKA", "EII", "IAG", "ICE", "KAE", "IEC", "IGA", "KEA", "IMA", "FDA", 
			"OAA", "ABH", "ADF", "BAH", "BDE", "DAF", "DBE", "AFD", "AHB", "BED", "BHA", "DEB", "DFA", "HBA", "FAD", 
			"MIA", "HAB", "CMA", "ABN", "BAN", "BBM", "ANB", "BMB", "BNA", "MBB", "NAB", "NBA", "EEM", "EME", "MEE", 
			"AAO", "ACM", "CAM", "AMC", "AOA", "MAC", "MCA", "AIM", "AMI", "IAM", "MAI", "EDB", "EBD", "EBJ"};

		if (ESC) {
			Len = strIn.length();
			// "~m" followed by two digits becomes a mod-10 check character over up to that many
			// preceding digits, skipping any ~ddd escape. "~ddd" becomes the character with that
			// decimal code. Other characters outside 0..126 are dropped, except 0xCA and 0xD4..0xDA.
			for(x=1;x<=Len;x++){
				// x is the 1-based position of '~', so charAt(x) is the 'm' and the two count
				// digits sit at x+1 and x+2; the test x < Len-2 ensures they exist.
				if((x<Len-2)&&(strIn.charAt(x-1)=='~')&&(strIn.charAt(x)=='m')) {
					//MOD10
					z=x-1;
					if((Character.isDigit(strIn.charAt(x+1)))&&(Character.isDigit(strIn.charAt(x+2)))) {
						tmp=Integer.valueOf(strIn.substring(x+1,x+3)).intValue();
						// A count larger than the number of characters before '~' is cut down to
						// that number (z).
						if((x-tmp)<1) tmp=z;
						m=x-2;
						y=0;
						cc1="";
						// Scans backward from the character before '~', collecting up to tmp
						// digits; cc1 comes out reversed and is flipped before weighting. Example
						// "123~m03" collects "321", which reverses to "123"; weights 3,1,3 from
						// the right give 14, so the check is '6'.
						for(;m>=0;m--){
							if(Character.isDigit(strIn.charAt(m))){
								// skip a preceding ~ddd escape
								if((m>=3)&&(strIn.charAt(m-3)=='~')) {
									m-=3;
									continue;
								}
								cc1+=strIn.charAt(m);
								y+=1;
								if(y==tmp) break;
							}
						}
						if(y>0) {
							str+= weightedCheckChar(reverse(cc1));
							// Skips the 'm' and the two count digits; the loop's own increment
							// passes the last one.
							x+=3;
							continue;
						}
					}
					// If the count is not two digits or no digits were found, the '~' is kept as a
					// literal and scanning resumes at the 'm'.
					str+= strIn.charAt(z);
					continue;
				}

				if((x<Len-2)&&(strIn.charAt(x-1)=='~')&&Character.isDigit(strIn.charAt(x))&&Character.isDigit(strIn.charAt(x+1))&&Character.isDigit(strIn.charAt(x+2))) {
					//DECIMAL
					s1 = strIn.substring(x,x+3);
					y = Integer.valueOf(s1).intValue();
					// Three decimal digits give a code 0..999, cast straight to a char; for
					// example ~202 yields 0xCA, which the encoding loop treats as FNC1.
					str+= (char)y;
					x+=3;
					continue;
				}

				if (((strIn.charAt(x-1)<0)||(strIn.charAt(x-1)>126))&&(strIn.charAt(x-1)!=0xca)&&((strIn.charAt(x-1)<0xd4)||(strIn.charAt(x-1)>0xda))){
					continue;
				}
				str+= strIn.charAt(x-1);
			}
			s = str;
		}


		Len =s.length();
		// Chooses the start set from the first character: a control character gives set A, a
		// printable one set B, and four leading digits set C. The special codes checked below
		// override these, and a later check wins.
		c = s.charAt(0);
		if (c < 32) {
			cc = "EDB";
		}
		if ((c > 31 && c < 127) || (c == 0xC5)) {
			cc = "EBD";
		}
		if (Len > 3) {
			if (Character.isDigit(s.charAt(0)) && Character.isDigit(s.charAt(1)) && Character.isDigit(s.charAt(2)) &&
			Character.isDigit(s.charAt(3))) {
				cc = "EBJ";
			}
		}

		if (c == 0xca) {
			cc = "EBJ";
		}
		
		if (c > 0xd3) {
			cc = "EBJ";
		}
		
		if (c == 0xc4) {
			cc = "EBD";
		}

		if (c == 0xc5) {
			cc = "EBD";
		}

		if (c == 0xc8) {
			cc = "EBD";
		}

		if (c == 0xc9) {
			cc = "EDB";
	    }

		// 1 = code set A, 2 = code set B, 3 = code set C
		CodeSet = cc.equals("EDB") ? 1 : 2;
		if (cc.equals("EBJ")) {
			CodeSet = 3;
		}

		for(x=1;x<=Len;x++){
			// FNC1 (0xCA) and the markers 0xD4..0xD7 are all written out as 0xCA.
			if(s.charAt(x-1) == 0xca || s.charAt(x-1) < 0xd8 && s.charAt(x-1) >= 0xd4){
				strData += (char)0xca;
				continue;
			}
			// The codes 0xC3..0xC6 and 0xC8 first force set B when the encoder is in set C, by
			// emitting 0xC8, and then pass through. The value step maps 0xC3 to 95 and 0xC8 to
			// 100.
			if (s.charAt(x-1) == 0xc3) {
				if(CodeSet==3){
					strData+=(char)0xc8;
					CodeSet=2;
				}
				strData+=(char)195;
				continue;
			}
			
			 if (s.charAt(x-1) == 0xc4) {
				if(CodeSet==3){
					strData+=(char)0xc8;
					CodeSet=2;
				}
				strData+=(char)0xc4;
				continue;
			}

			if (s.charAt(x-1)== 0xc5) {
				if(CodeSet==3){
					strData+=(char)0xc8;
					CodeSet=2;
				}
				strData+=(char)197;
				continue;
			}
			if (s.charAt(x-1)== 0xc6) {
				if(CodeSet==3){
					strData+=(char)0xc8;
					CodeSet=2;
				}
				strData+=(char)198;
				continue;
			}
			if (s.charAt(x-1)== 0xc8) {
				if(CodeSet==3){
					strData+=(char)0xc8;
					CodeSet=2;
				}
				strData+=(char)0xc8;
				continue;
			}
			if (s.charAt(x-1)== 0xc9) {
				if(CodeSet==3){
					strData+=(char)0xc9;
					CodeSet=1;
				}
				strData+=(char)201;
				continue;
			}

			// Code set C
			if((x<=Len-3)&&Character.isDigit(s.charAt(x-1))&&Character.isDigit(s.charAt(x)) && Character.isDigit(s.charAt(x+1)) || (x<=Len-1)&&Character.isDigit(s.charAt(x-1))&&Character.isDigit(s.charAt(x)) && CodeSet==3){
			   if(CodeSet!=3){
					tmp=3;
					// tmp flips between 3 and 1 for each digit in the run and ends at 1 for an
					// odd-length run; the first digit is then written in the current set so the
					// rest pair up evenly. Example "A12345": the run 12345 is odd, so '1' is
					// written in set B, followed by 0xC7 and the pairs 23 and 45.
					for(y=x;y<=Len;y++){
						if(!Character.isDigit(s.charAt(y-1))) break;
						tmp =4-tmp;
					}
					if(tmp==1){
						strData+= s.charAt(x-1);
						x+=1;
					}
				}
				if(CodeSet!=3){
					strData+=(char)0xc7;
					CodeSet=3;
				}
				// A digit pair is written as the char (value+32), so the later c-32 step restores
				// 0..99; "23" becomes char 55.
				y = Integer.valueOf(s.substring(x-1,x+1)).intValue();
				strData+=((char)(y+32));
				x+=1;
				continue;
			}
			// Code set A
			else if((x<=Len)&&(s.charAt(x-1)<32 || (CodeSet==1) && (s.charAt(x-1)>0x20) && (s.charAt(x-1)<0x60))){
				if(CodeSet!=1){
					strData+=(char)0xc9;
					CodeSet=1;
				}
				// Control characters are shifted up by 96 so that c-32 later gives 64..95; CR (13)
				// becomes 109, which maps to value 77.
				if(s.charAt(x-1)<0x20)
					strData+= (char)(s.charAt(x-1)+96);
				else
					strData+= (char)s.charAt(x-1);
				continue;
			}
			// Code set B
			else if((x<=Len)&&(s.charAt(x-1)>31)&&(s.charAt(x-1)<0x7f)) {
				if(CodeSet != 2){
					strData+=(char)0xc8;
					CodeSet=2;
				}
				strData+= (char)s.charAt(x-1);
				continue;
			}
					
		} // end-for

		// Converts each code character to its value and accumulates the start value plus each
		// value times its position.
		Len1 = strData.length();
		idx = cc.equals("EDB") ? 103 : 0;
		idx = cc.equals("EBD") ? 104 : idx;
		idx = cc.equals("EBJ") ? 105 : idx;
		ca = cc;

		y = 0;
		for(x=1;x<=Len1;x++){
			c = strData.charAt(x-1);
			// Chars below 135 carry the value c-32 (data, set C pairs and shifted controls).
			// Higher chars are special codes with the value c-100, so 0xC7 (199) gives 99 and 0xCA
			// (202) gives 102.
			if(c<135){
				y = c-32;
			}
			else if(c>134){
				y = c-100;
			}
			else if(c == 0xc2){
				y = 0;
			}
			ca += Code128[y];
			// The weight x is the 1-based position after the start character. Example "AB" in set
			// B: 104 + 1*33 + 2*34 = 205, and 205 % 103 = 102 picks the check pattern.
			m = x*y;
			y = m;
			idx = idx + y;
		}

		z = idx%103;
		pattern = Code128[z];
		s = ca + pattern;
		// GIAH is the same trailing group in every Code 128 method in this class.
		s += "GIAH";
		return(s);
	}

	////////////////////////////////////////////////////////////
	//Return the specially formatted string to print the Code 128 set A font
	//in the TextToBeEncoded
	////////////////////////////////////////////////////////////
	public String FenreVik_Universal_C128A(String sourceText) {
		// A fixed set A encoder with no set switching and no escape handling.
		if (demoEnabled) {
			synchronized(this){
				evaluationCount++;
			}
			DemoPopUp();
		}

		if (sourceText.equals("")){
			return "";
		}

		if (sourceText.length() == 0){
			return "";
		}
		char ca[] = sourceText.toCharArray();
		char c;
		String str = "", pattern;
		int z, y, sum, r, i;
		String[] Code128 = {"EFF", "FEF", "FFE", "BBG", "BCF", "CBF", "BFC", "BGB", "CFB", "FBC", "FCB", "GBB", "AFJ", "BEJ",
			"BFI", "AJF", "BIF", "BJE", "FJA", "FAJ", "FBI", "EJB", "FIB", "IEI", "IBF", "JAF", "JBE", "IFB", "JEB", 
			"JFA", "EEG", "EGE", "GEE", "ACG", "CAG", "CCE", "AGC", "CEC", "CGA", "ECC", "GAC", "GCA", "AEK", "AGI", 
			"CEI", "AIG", "AKE", "CIE", "IIE", "ECI", "GAI", "EIC", "EKA", "EII", "IAG", "ICE", "KAE", "IEC", "IGA", 
			"KEA", "IMA", "FDA", "OAA", "ABH", "ADF", "BAH", "BDE", "DAF", "DBE", "AFD", "AHB", "BED", "BHA", "DEB", 
			"DFA", "HBA", "FAD", "MIA", "HAB", "CMA", "ABN", "BAN", "BBM", "ANB", "BMB", "BNA", "MBB", "NAB", "NBA", 
			"EEM", "EME", "MEE", "AAO", "ACM", "CAM", "AMC", "AOA", "MAC", "MCA", "AIM", "AMI", "IAM", "MAI", "EDB", 
			"EBD", "EBJ"};
		
		// Start A has value 103 and also seeds the check sum. ASCII 32..95 give values 0..63 and
		// control characters 0..31 give 64..95; each value is weighted by its encoded position.
		y = 103;
		sum = 103;
		int w = 0;
		str = "" + Code128[y];
		for(i = 1; i <= ca.length; i++) {
			c = ca[i-1];
			z = c < 32 ? c + 64 : c - 32;
			// Characters whose value falls outside 0..106 are skipped and do not advance the
			// weight w, so the check sum stays aligned with the patterns actually emitted.
			if((z <=106)&&(z>=0)){
				w++;
				sum+=w * z;
				str+= Code128[z];
			}
		}
		
		// Example "AB": 103 + 1*33 + 2*34 = 204, and 204 % 103 = 101 picks the check pattern.
		r = sum%103;
		pattern = Code128[r];
		str += pattern;
		str += "GIAH";
		return(str);
	}

	////////////////////////////////////////////////////////////
	// Return the specially formatted string to print the Code 128 set B font
	//in the TextToBeEncoded
	////////////////////////////////////////////////////////////
	public String FenreVik_Universal_C128B(String sourceText) {
		if (demoEnabled) {
			synchronized(this){
				evaluationCount++;
			}
			DemoPopUp();
		}

		if (sourceText.equals("")){
			return "";
		}

		if (sourceText.length() == 0){
			return "";
		}
		char[] ca = sourceText.toCharArray();
		String pattern, str="";
		int z, y, sum, r, i;
		char c;
		String[] Code128 = {"EFF", "FEF", "FFE", "BBG", "BCF", "CBF", "BFC", "BGB", "CFB", "FBC", "FCB", "GBB", "AFJ", "BEJ",
			"BFI", "AJF", "BIF", "BJE", "FJA", "FAJ", "FBI", "EJB", "FIB", "IEI", "IBF", "JAF", "JBE", "IFB", "JEB", 
			"JFA", "EEG", "EGE", "GEE", "ACG", "CAG", "CCE", "AGC", "CEC", "CGA", "ECC", "GAC", "GCA", "AEK", "AGI",
			"CEI", "AIG", "AKE", "CIE", "IIE", "ECI", "GAI", "EIC", "EKA", "EII", "IAG", "ICE", "KAE", "IEC", "IGA", 
			"KEA", "IMA", "FDA", "OAA", "ABH", "ADF", "BAH", "BDE", "DAF", "DBE", "AFD", "AHB", "BED", "BHA", "DEB", 
			"DFA", "HBA", "FAD", "MIA", "HAB", "CMA", "ABN", "BAN", "BBM", "ANB", "BMB", "BNA", "MBB", "NAB", "NBA", 
			"EEM", "EME", "MEE", "AAO", "ACM", "CAM", "AMC", "AOA", "MAC", "MCA", "AIM", "AMI", "IAM", "MAI", "EDB", 
			"EBD", "EBJ"};

	
		// For set B each character's value is c-32, weighted by its position among the kept
		// characters. Example "AB": 104 + 33 + 68 = 205, giving check value 102.
		y = 104;
		sum = 104;
		int w = 0;
		str = "" + Code128[y];
		for(i = 1; i <= ca.length; i++) {
			c = ca[i-1];
			z = c -32;
			// As in set A, a skipped character leaves the weight unchanged.
			if((z <=106)&&(z>=0)){
				w++;
				sum+=w * z;
				str+= Code128[z];
			}
		}
		
		r = sum%103;
		pattern = Code128[r];
		str += pattern;
		str += "GIAH";

		return(str);
	}

	////////////////////////////////////////////////////////////
	//Return the specially formatted string to print the Code 128 set C font
	//in the TextToBeEncoded
	////////////////////////////////////////////////////////////
	public String FenreVik_Universal_C128C(String sourceText) {
		if (demoEnabled) {
			synchronized(this){
				evaluationCount++;
			}
			DemoPopUp();
		}

		if (sourceText.equals("")){
			return "";
		}

		// Only digits are kept, and an odd count gets a leading zero so every pair forms a value
		// 00..99. Example "12345" becomes "012345", giving 01, 23 and 45; the sum 105 + 1 + 46 +
		// 135 = 287, and 287 % 103 = 81 picks the check.
		String s128cNumStr = "";
		char[] ca = sourceText.toCharArray();

		String Code128[] = {"EFF", "FEF", "FFE", "BBG", "BCF", "CBF", "BFC", "BGB", "CFB", "FBC", "FCB", "GBB", "AFJ", "BEJ",
			"BFI", "AJF", "BIF", "BJE", "FJA", "FAJ", "FBI", "EJB", "FIB", "IEI", "IBF", "JAF", "JBE", "IFB", "JEB", 
			"JFA", "EEG", "EGE", "GEE", "ACG", "CAG", "CCE", "AGC", "CEC", "CGA", "ECC", "GAC", "GCA", "AEK", "AGI", 
			"CEI", "AIG", "AKE", "CIE", "IIE", "ECI", "GAI", "EIC", "EKA", "EII", "IAG", "ICE", "KAE", "IEC", "IGA", 
			"KEA", "IMA", "FDA", "OAA", "ABH", "ADF", "BAH", "BDE", "DAF", "DBE", "AFD", "AHB", "BED", "BHA", "DEB", 
			"DFA", "HBA", "FAD", "MIA", "HAB", "CMA", "ABN", "BAN", "BBM", "ANB", "BMB", "BNA", "MBB", "NAB", "NBA", 
			"EEM", "EME", "MEE", "AAO", "ACM", "CAM", "AMC", "AOA", "MAC", "MCA", "AIM", "AMI", "IAM", "MAI", "EDB", 
			"EBD", "EBJ"};

		String pattern;
		int i, z;

		int sum = 105;

		String str = Code128[105];

		
		for (i = 0; i < ca.length; i++) {
			if (Character.isDigit(ca[i]) && ca[i] >= 0) {
				s128cNumStr += ca[i];
			}
		}

		if (s128cNumStr.length() % 2 != 0) {
			s128cNumStr = "0" + s128cNumStr;
		}

		i = 0;
		int count = 1;
		while (i < s128cNumStr.length()) {
			z = Integer.valueOf(s128cNumStr.substring(i, i + 2));

			str += Code128[z];

			sum += (z * count);
			i += 2;
			count += 1;
		}

		int r = sum % 103;
		pattern = Code128[r];
		str += pattern;

		str += "GIAH";

		return(str);
	}

	////////////////////////////////////////////////////////////
	// Return the human readable text for the Code 128 fonts
	//in the TextToBeEncoded
	////////////////////////////////////////////////////////////
	public String FenreVik_Universal_C128HR(String StrIn, boolean ESC) {
		if (demoEnabled) {
			synchronized(this){
				evaluationCount++;
			}
			DemoPopUp();
		}

		if (StrIn.equals("")){ 
			return "";
		}

		// Builds the human-readable line for the Code 128 encoder: it expands the same escapes,
		// shows each application identifier in parentheses and drops codes that are not printable
		// text.
		String str = "", cc1 = "", s = StrIn;

		// The escape rules are the same as in FenreVik_Universal_C128, so the readable text
		// follows the encoded data.
		if (ESC) {
			int Len = StrIn.length(), y, m, z, tmp, x;
			for(x=1;x<=Len;x++){
				if((x<Len-2)&&(StrIn.charAt(x-1)=='~')&&(StrIn.charAt(x)=='m')){
					//MOD10
					z=x-1;
					if((Character.isDigit(StrIn.charAt(x+1)))&&(Character.isDigit(StrIn.charAt(x+2)))){
						tmp = Integer.valueOf(StrIn.substring(x+1,x+3)).intValue();
						if((x-tmp)<1)
							tmp=z;
						m=x-2;
						y=0;
						cc1="";
						for(;m>=0;m--){
							if(Character.isDigit(StrIn.charAt(m))){
								// skip a preceding ~ddd escape
								if((m>=3)&&(StrIn.charAt(m-3)=='~')) {
									m-=3;
									continue;
								}
								cc1+=StrIn.charAt(m);
								y+=1;
								if(y==tmp)
									break;
							}
						}
						if(y>0) {
							str+= weightedCheckChar(reverse(cc1));
							x+=3;
							continue;
						}
					}
					str+= StrIn.charAt(z);
					continue;
				}
				if((x<Len-2)&&(StrIn.charAt(x-1)=='~')&&Character.isDigit(StrIn.charAt(x))&&Character.isDigit(StrIn.charAt(x+1))&&Character.isDigit(StrIn.charAt(x+2))) {
					//DECIMAL
					tmp = Integer.valueOf(StrIn.substring(x, x+3)).intValue();
					str+= (char)tmp;
					x+=3;
					continue;
				}
				// Of the codes above 126 only 0xCA passes here; marker codes reach the next loop
				// through ~ddd escapes, which are appended without this filter.
				if (((StrIn.charAt(x-1)<0)||(StrIn.charAt(x-1)>126))&&(StrIn.charAt(x-1)!=0xca))
					continue;
				str+= StrIn.charAt(x-1);
			}
			s = str;
		}


		String strData = "";
		int x, tmp, Len = s.length();
		char c;

		for(x=1;x<=Len;x++){
			c = s.charAt(x-1);
			// An FNC1 (0xCA) or a marker 0xD4..0xDA followed by at least two characters starts an
			// identifier. tmp holds its first two digits, which set the length when the marker is
			// 0xCA.
			if((x<=Len-2)&&((c==0xca)||((c<=0xda)&&(c>=0xd4)))){
			   c=s.charAt(x-1);
			   tmp = Integer.valueOf(s.substring(x,x+2)).intValue();
			   // For the fixed-length markers, 0xD4 takes 2 digits, 0xD5 takes 3 (the else
			   // branch), 0xD6 4, 0xD7 5, 0xD8 6, 0xD9 7 and 0xDA 8, each only when that many
			   // characters follow.
			   if(c==0xd4){
				strData+=" (" + s.substring(x,x+2) + ") ";
				x+=2;
				continue;
			  }
			   if((x>=Len-3)||(c!=0xd5)){
				   if((x<Len-4)&&(c==0xd6)){
					   strData+=" (" + s.substring(x,x+4) + ") ";
					   x+=4;
					   continue;
				   }
				   if((x<Len-5)&&(c==0xd7)){
					   strData+=" (" + s.substring(x,x+5) + ") ";
					   x+=5;
					   continue;
				   }
				   if((x<Len-6)&&(c==0xd8)){
					   strData+=" (" + s.substring(x,x+6) + ") ";
					   x+=6;
					   continue;
				   }
				   if((x<Len-7)&&(c==0xd9)){
					   strData+=" (" + s.substring(x,x+7) + ") ";
					   x+=7;
					   continue;
				   }
				   if((x<Len-8)&&(c==0xda)){
					   strData+=" (" + s.substring(x,x+8) + ") ";
					   x+=8;
					   continue;
				   }
				   // For 0xCA the identifier length comes from its first two digits: 80, 81 and
				   // 31..34 give 4; 23..25 and 40..49 give 3; 00..30 and 90..99 give 2; anything
				   // else gives 4. Example: 0xCA followed by "0112345" reads 01 and shows " (01)
				   // 12345".
				   if((x<Len-4)&&((tmp==80)||(tmp==81)||((tmp>=31)&&tmp<=34))) {
					   strData+=" (" + s.substring(x,x+4) + ") ";
					   x+=4;
					   continue;
				   }
				   if((x<Len-3)&&(((tmp>=40)&&(tmp<=49))||((tmp>=23)&&tmp<=25))) {
					   strData+=" (" + s.substring(x,x+3) + ") ";
					   x+=3;
					   continue;
				   }
				   if((x<Len-2)&&(((tmp>89)&&(tmp<100))||((tmp>=0)&&tmp<=30))){
					   strData+=" (" + s.substring(x,x+2) + ") ";
					   x+=2;
					   continue;
				   }
				   if(x<Len-4){
					   strData+=" (" + s.substring(x,x+4) + ") ";
					   x+=4;
					   continue;
				   }
				   // When too few characters follow for any rule, only the marker is dropped and
				   // the digits after it print as plain text.
				   continue;
				}
			   else {
				   strData+=" (" + s.substring(x,x+3) + ") ";
				   x+=3;
				   continue;
			   }
			}
			// 0xC5 and control characters show as a space, and other codes above 127 are dropped.
			if((s.charAt(x-1)==0xc5)||(s.charAt(x-1)<32)) {
				strData+=" ";
				continue;
			}
			if((s.charAt(x-1)<32)|| s.charAt(x-1)>127)
				continue;
			strData+= s.charAt(x-1);
		}
		return (strData);
	 }

	////////////////////////////////////////////////////////////
	// Return the encoded string for the Code 39 font, with an
	// optional mod 43 check character
	////////////////////////////////////////////////////////////
	 public String FenreVik_Universal_C39(String StrIn, double P1, boolean checkSum) {
		if (demoEnabled) {
			synchronized(this){
				evaluationCount++;
			}
			DemoPopUp();
		}

		if (StrIn.equals("")) {
			return "";
		}

		int x, y, sum=0, Len2, charValue;
		String STR="", cleanedStr="", SS, pair;
		char c;
		// Values 0..42 index this table. Each pattern has ten n/w marks read as five pairs, so
		// every character yields five letters.
		String[] WideNarrow = {"nnnwwnwnnn", "wnnwnnnnwn", "nnwwnnnnwn", 
			"wnwwnnnnnn", "nnnwwnnnwn", "wnnwwnnnnn", "nnwwwnnnnn",
			"nnnwnnwnwn", "wnnwnnwnnn", "nnwwnnwnnn", "wnnnnwnnwn", 
			"nnwnnwnnwn", "wnwnnwnnnn", "nnnnwwnnwn", "wnnnwwnnnn", 
			"nnwnwwnnnn", "nnnnnwwnwn", "wnnnnwwnnn", "nnwnnwwnnn", 
			"nnnnwwwnnn", "wnnnnnnwwn", "nnwnnnnwwn", "wnwnnnnwnn",
			"nnnnwnnwwn", "wnnnwnnwnn", "nnwnwnnwnn", "nnnnnnwwwn", 
			"wnnnnnwwnn", "nnwnnnwwnn", "nnnnwnwwnn", "wwnnnnnnwn",
			"nwwnnnnnwn", "wwwnnnnnnn", "nwnnwnnnwn", "wwnnwnnnnn",
			"nwwnwnnnnn", "nwnnnnwnwn", "wwnnnnwnnn", "nwwnnnwnnn", 
			"nwnwnwnnnn", "nwnwnnnwnn", "nwnnnwnwnn", "nnnwnwnwnn", 
			"nwnnwnwnnn"};

		// The ratio picks the alphabet for nn, nw, wn and ww: 2 gives A,B,E,F, 2.5 gives W,X,Y,Z
		// and 3 gives A,C,I,K. Any other ratio is treated as 2, and the comparisons are exact on
		// doubles.
		if ((P1 != 3) && (P1 != 2.5) && (P1 != 2)) {
			P1 = 2;
		}

		Len2 = StrIn.length();

		// keep the valid characters, lower case letters become upper case
		for (x = 1; x <= Len2; x++) {
			c = StrIn.charAt(x - 1);
			if (Character.isDigit(c) || c == '-' || c == '$' || c == '%' || c == '/'
					|| c == '.' || c == '+' || c == ' ') {
				cleanedStr += c;
			} else if (c >= 'A' && c <= 'Z') {
				cleanedStr += c;
			} else if (c >= 'a' && c <= 'z') {
				cleanedStr += StrIn.substring(x - 1, x).toUpperCase();
			}
		}

		Len2 = cleanedStr.length();

		// These five letters frame the symbol: the same group is appended again at the end.
		if (P1 == 3) {
			STR = "CAIIA";
		} else if (P1 == 2.5) {
			STR = "XWYYW";
		} else if (P1 == 2) {
			STR = "BAEEA";
		}

		for (x = 1; x <= Len2; x++) {
			charValue = cleanedStr.charAt(x - 1);
			// Values follow the Code 39 check order: digits 0..9, letters 10..35, then '-' 36, '.'
			// 37, space 38, '$' 39, '/' 40, '+' 41 and '%' 42. Example "AB" sums 10 + 11 = 21, so
			// the check is the pattern at index 21.
			if (charValue < 58 && charValue > 47) {
				charValue -= 48;
			} else if (charValue >= 65 && charValue <= 90) {
				charValue -= 55;
			} else if (charValue == 32) {
				charValue = 38;
			} else if (charValue == 45) {
				charValue = 36;
			} else if (charValue == 46) {
				charValue = 37;
			} else if (charValue == 36) {
				charValue = 39;
			} else if (charValue == 47) {
				charValue = 40;
			} else if (charValue == 43) {
				charValue = 41;
			} else if (charValue == 37) {
				charValue = 42;
			} else {
				charValue = 0;
			}
			if (checkSum) {
				sum += charValue;
			}
			SS = WideNarrow[charValue];
			if (P1 == 3) {
				for (y = 1; y <= 10; y += 2) {
					pair = SS.substring(y - 1, y + 1);
					if (pair.equals("nn")) {
						STR += "A";
					}
					if (pair.equals("nw")) {
						STR += "C";
					}
					if (pair.equals("wn")) {
						STR += "I";
					}
					if (pair.equals("ww")) {
						STR += "K";
					}
				}
			} else if (P1 == 2.5) {
				for (y = 1; y <= 10; y += 2) {
					pair = SS.substring(y - 1, y + 1);
					if (pair.equals("nn")) {
						STR += "W";
					}
					if (pair.equals("nw")) {
						STR += "X";
					}
					if (pair.equals("wn")) {
						STR += "Y";
					}
					if (pair.equals("ww")) {
						STR += "Z";
					}
				}
			} else if (P1 == 2) {
				for (y = 1; y <= 10; y += 2) {
					pair = SS.substring(y - 1, y + 1);
					if (pair.equals("nn")) {
						STR += "A";
					}
					if (pair.equals("nw")) {
						STR += "B";
					}
					if (pair.equals("wn")) {
						STR += "E";
					}
					if (pair.equals("ww")) {
						STR += "F";
					}
				}
			}
		}

		if (checkSum) {
			// The check is the plain, unweighted value sum mod 43, encoded with the same ratio
			// letters as the data.
			SS = WideNarrow[sum % 43];
			if (P1 == 3) {
				for (y = 1; y <= 10; y += 2) {
					pair = SS.substring(y - 1, y + 1);
					if (pair.equals("nn")) {
						STR += "A";
					}
					if (pair.equals("nw")) {
						STR += "C";
					}
					if (pair.equals("wn")) {
						STR += "I";
					}
					if (pair.equals("ww")) {
						STR += "K";
					}
				}
			} else if (P1 == 2.5) {
				for (y = 1; y <= 10; y += 2) {
					pair = SS.substring(y - 1, y + 1);
					if (pair.equals("nn")) {
						STR += "W";
					}
					if (pair.equals("nw")) {
						STR += "X";
					}
					if (pair.equals("wn")) {
						STR += "Y";
					}
					if (pair.equals("ww")) {
						STR += "Z";
					}
				}
			} else if (P1 == 2) {
				for (y = 1; y <= 10; y += 2) {
					pair = SS.substring(y - 1, y + 1);
					if (pair.equals("nn")) {
						STR += "A";
					}
					if (pair.equals("nw")) {
						STR += "B";
					}
					if (pair.equals("wn")) {
						STR += "E";
					}
					if (pair.equals("ww")) {
						STR += "F";
					}
				}
			}
		}

		if (P1 == 3) {
			STR += "CAIIA";
		} else if (P1 == 2.5) {
			STR += "XWYYW";
		} else if (P1 == 2) {
			STR += "BAEEA";
		}

		return (STR);
	 }


	 ////////////////////////////////////////////////////////////
	 // Return the encoded string for the Codabar font
	 ////////////////////////////////////////////////////////////
	 public String FenreVik_Universal_Codabar(String strIn, double p4, String c36BeginStr, String c36EndStr){
		 if (demoEnabled) {
				synchronized(this){
					evaluationCount++;
				}
				DemoPopUp();
			}

			if (strIn.equals(""))
				return "";

			String pattern = "";
			String STR = "";
			String[] patterns = {"nnnnnwwn", "nnnnwwnn", "nnnwnnwn", "wwnnnnnn", "nnwnnwnn", "wnnnnwnn", "nwnnnnwn", 
			"nwnnwnnn", "nwwnnnnn", "wnnwnnnn", "nnnwwnnn", "nnwwnnnn", "wnnnwnwn", "wnwnnnwn", "wnwnwnnn", "nnwnwnwn",
			"nnwwnwnn", "nwnwnnwn", "nnnwnwwn", "nnnwwwnn"};

			// Ratio handling matches the Code 39 encoder: 2, 2.5 or 3, with anything else treated
			// as 2.
			if ((p4 != 3) && (p4 != 2.5) && (p4 != 2))
				p4 = 2;

			String a, b;
			// Start and stop must each be exactly one of "A".."D"; anything else becomes "A". Both
			// are wrapped around the data and encoded like any other character.
			if (!c36BeginStr.equals("A") && !c36BeginStr.equals("B") && !c36BeginStr.equals("C") && !c36BeginStr.equals("D"))
				c36BeginStr = "A";
			if (!c36EndStr.equals("A") && !c36EndStr.equals("B") && !c36EndStr.equals("C") && !c36EndStr.equals("D"))
				c36EndStr = "A";

			a = c36BeginStr;
			b = c36EndStr;
			strIn = a + strIn;
			strIn = strIn + b;
			int len = strIn.length();
			int x, y, n;
			char z;

			for (x = 1; x <= len; x++) {
				z = strIn.charAt(x - 1);
				// Digits map to 0..9, the symbols - $ : / . + to 10..15, and A..D in either case
				// to 16..19. Every other character keeps 99 and produces no letters.
				if (z >= '0' && z < ':') {
					y = (int) z - 48;
				} else {
					y = 99;
				}
				if (z == '-')
					y = 10;
				if (z == '$')
					y = 11;
				if (z == ':')
					y = 12;
				if (z == '/')
					y = 13;
				if (z == '.')
					y = 14;
				if (z == '+')
					y = 15;
				if (z == 'A' || z == 'a')
					y = 16;
				if (z == 'B' || z == 'b')
					y = 17;
				if (z == 'C' || z == 'c')
					y = 18;
				if (z == 'D' || z == 'd')
					y = 19;
				if (y != 99)
					pattern = patterns[y];
				// Each 8-mark pattern is read as four pairs at n = 1, 3, 5, 7, giving four letters
				// per character.
				n = 1;
				if (p4 == 3 && y != 99) {

					while (n <= 8) {
						if (pattern.substring(n - 1, n + 1).equals("nn"))
							STR += "A";
						if (pattern.substring(n - 1, n + 1).equals("nw"))
							STR += "C";
						if (pattern.substring(n - 1, n + 1).equals("wn"))
							STR += "I";
						if (pattern.substring(n - 1, n + 1).equals("ww"))
							STR += "K";
						n+=2;
					}
				} else if (p4 == 2.5 && y != 99) {

					while (n <= 8) {
						if (pattern.substring(n - 1, n + 1).equals("nn"))
							STR += "W";
						if (pattern.substring(n - 1, n + 1).equals("nw"))
							STR += "X";
						if (pattern.substring(n - 1, n + 1).equals("wn"))
							STR += "Y";
						if (pattern.substring(n - 1, n + 1).equals("ww"))
							STR += "Z";
						n+=2;
					}
				} else if (p4 == 2 && y != 99) {
					while (n <= 8) {
						if (pattern.substring(n - 1, n + 1).equals("nn"))
							STR += "A";
						if (pattern.substring(n - 1, n + 1).equals("nw"))
							STR += "B";
						if (pattern.substring(n - 1, n + 1).equals("wn"))
							STR += "E";
						if (pattern.substring(n - 1, n + 1).equals("ww"))
							STR += "F";
						n+=2;
					}
				}
			}

			return (STR);
	 }

	 ////////////////////////////////////////////////////////////
	 // Return the encoded string for the Interleaved 2 of 5 font,
	 // with an optional mod 10 check digit
	 ////////////////////////////////////////////////////////////
	 public String FenreVik_Universal_I2of5(String strIn, double P4, boolean checkSum) {
		if (demoEnabled) {
			synchronized(this){
				evaluationCount++;
			}
			DemoPopUp();
		}

		if (strIn.equals("")) {
			return "";
		}
		String cleanedStr = "", STR = "";

		if ((P4 != 3) && (P4 != 2.5) && (P4 != 2)) {
			P4 = 2;
		}

		int nIndex;

		String[] PAT = {"nnwwn", "wnnnw", "nwnnw", "wwnnn", "nnwnw", "wnwnn", "nwwnn", "nnnww", "wnnwn", "nwnwn"};

		int len = strIn.length();

		for (int I = 1; I <= len; I++) {
			nIndex = I - 1;
			//store the digits in input string to clean string
			if (Character.isDigit(strIn.charAt(nIndex))) {
				cleanedStr += strIn.charAt(nIndex);
			}
		}

		len = cleanedStr.length();

		// For the check digit, weights 3 and 1 alternate from the rightmost digit, and the digit
		// tops the sum up to a multiple of 10. Example "1234": 4*3 + 3*1 + 2*3 + 1*1 = 22, so the
		// check is 8.
		int WeightedTotal = 0;

		int w = 3;
		int output1;

		while (len > 0) {
			output1 = Integer.valueOf(cleanedStr.substring(len - 1, len)).intValue();
			System.out.println("ccn=" + output1);
			WeightedTotal = WeightedTotal + (output1 * w);
			w = 4 - w;
			len--;
		}

		System.out.println("WieghtedTotal=" + WeightedTotal);

		output1 = WeightedTotal % 10;

		if (output1 != 0) {
			output1 = 10 - output1;
		} else {
			output1 = 0;
		}

		if (checkSum) {
			cleanedStr = cleanedStr + output1;
		}

		// The check digit is appended before padding, so the leading zero keeps the final count
		// even; "123" plus check 6 has four digits and needs no zero.
		if (cleanedStr.length() % 2 != 0) {
			cleanedStr = "0" + cleanedStr;
		}

		int n1, n2, s;

		len = cleanedStr.length();

		// Start letters for each ratio; the matching stop letters are appended after the loop.
		if (P4 == 3) {
			STR = "AA";
		} else if (P4 == 2.5) {
			STR = "WW";
		} else if (P4 == 2) {
			STR = "AA";
		}

		// Digits are taken two at a time: the first digit's pattern gives the bars and the
		// second's gives the spaces, and each of the five positions yields one letter from the
		// ratio's alphabet.
		for (int I = 1; I <= len; I += 2) {
			s = 0;
			//convert the single digit value to integer type
			n1 = Character.getNumericValue(cleanedStr.charAt(I - 1));
			String SS1 = PAT[n1];
			//extract the second digit of the input string(integer format)
			n2 = Character.getNumericValue(cleanedStr.charAt(I));
			String SS2 = PAT[n2];

			if (P4 == 3) {
				for (int n = 1; n <= 5; n++) {
					//pair the bar of the first digit with the space of the second
					s = n - 1;
					String SS3 = SS1.substring(s, n) + SS2.substring(s, n);
					if (SS3.equals("nn")) {
						STR += "A";
					}
					if (SS3.equals("nw")) {
						STR += "C";
					}
					if (SS3.equals("wn")) {
						STR += "I";
					}
					if (SS3.equals("ww")) {
						STR += "K";
					}
				}
			} else if (P4 == 2.5) {
				for (int n = 1; n <= 5; n++) {
					//pair the bar of the first digit with the space of the second
					s = n - 1;
					String SS3 = SS1.substring(s, n) + SS2.substring(s, n);
					if (SS3.equals("nn")) {
						STR += "W";
					}
					if (SS3.equals("nw")) {
						STR += "X";
					}
					if (SS3.equals("wn")) {
						STR += "Y";
					}
					if (SS3.equals("ww")) {
						STR += "Z";
					}
				}
			} else if (P4 == 2) {
				for (int n = 1; n <= 5; n++) {
					//pair the bar of the first digit with the space of the second
					s = n - 1;
					String SS3 = SS1.substring(s, n) + SS2.substring(s, n);
					if (SS3.equals("nn")) {
						STR += "A";
					}
					if (SS3.equals("nw")) {
						STR += "B";
					}
					if (SS3.equals("wn")) {
						STR += "E";
					}
					if (SS3.equals("ww")) {
						STR += "F";
					}
				}
			}


			
		}

		if (P4 == 3) {
			STR = STR + "IA";
		} else if (P4 == 2.5) {
			STR = STR + "YW";
		} else if (P4 == 2) {
			STR = STR + "EA";
		}

		return (STR);
	}


	/**
	 * Expects 20 tracking digits followed by 0, 5, 9 or 11 routing digits, and reports bad input
	 * by returning a message string. It combines both into one large number, protects it with an
	 * 11-bit CRC and splits it into ten codewords. Each codeword maps to a 13-bit character, and
	 * the result is 65 letters, one per bar.
	 */
	public String FenreVik_Universal_IntelligentMail(String strIn){
		if (demoEnabled) {
			synchronized(this){
				evaluationCount++;
			}
			DemoPopUp();
		}

		StringBuffer fCCA = new StringBuffer("");
		StringBuffer routingCode = new StringBuffer("");
		StringBuffer trackingCode = new StringBuffer("");
		int xCounter = 0;
		// Clears and reallocates the shared tables and the byte array so every call starts from
		// the same state; the tables are rebuilt further down.
		largeTableCount = smallTableCount =0;
		isTable2Loaded = false;
		isTable5Loaded = false;
		remainder = 0;
		table2Values = new int[smallTableSize];
		table5Values = new int[largeTableSize];
		byteArray = new int[13];

		
		int[] barTopValuesArray = new int[65];
		int[] barBottomValuesArray = new int[65];
		double[][] barCharactersArray = new double[10][2];

		if(strIn.length() < 20) 
			return "Incorrectly formatted DataToEncode";

		trackingCode.append(strIn.substring(0, 20));

		routingCode.append(strIn.substring(20));

		if(trackingCode.length() != 20)
			return "Incorrectly formatted tracking number";

		for(xCounter = 0; xCounter < routingCode.length(); xCounter++){
			if(!Character.isDigit(routingCode.charAt(xCounter)))
				return "Incorrectly formatted Routing number";
		}

		for(xCounter = 0; xCounter < trackingCode.length(); xCounter++){
			if(!Character.isDigit(trackingCode.charAt(xCounter)))
				return "Incorrectly formatted tracking number";
		}

		// The second tracking digit must be 0..4, since the step that folds it in multiplies by 5
		// instead of 10.
		if(Character.getNumericValue(trackingCode.charAt(1)) > 4)
			return "Incorrectly formatted Barcode Identifier";


		long routingCodeValue = 0;

		// The offsets keep the lengths apart: no routing code gives 0, five digits give 1..100000,
		// nine give 100001..1000100000, and eleven start at 1000100001.
		if(routingCode.length() == 5)
			routingCodeValue = 1 + Integer.valueOf(routingCode.toString()).intValue();

		else if (routingCode.length() == 9)
			routingCodeValue = 100001 + Integer.valueOf(routingCode.toString()).intValue();

		else if(routingCode.length() == 11)
			routingCodeValue = 1000100001L + Long.valueOf(routingCode.toString()).longValue();

		else if(routingCode.length() > 0)
			return "Incorrectly formed DataToEncode parameter";

		// The routing value is below 2^40 and fills the low five bytes; the higher bytes stay 0
		// from the fresh array.
		byteArray[12] = (int)(routingCodeValue&0x00000000000000ffL);
		byteArray[11] = (int)((routingCodeValue>>8)&0x00000000000000ffL);
		byteArray[10] = (int)((routingCodeValue>>16)&0x00000000000000ffL);
		byteArray[9]  = (int)((routingCodeValue>>24)&0x00000000000000ffL);
		byteArray[8]  = (int)((routingCodeValue>>32)&0x00000000000000ffL);
		// Horner steps fold in the tracking digits: value*10 + d0, then *5 + d1, then *10 plus
		// each of the other 18 digits, so the routing value ends up in the most significant part.
		multiplyArray(byteArray, 13, 10);

		addToArray(byteArray, 13, Integer.valueOf(trackingCode.substring(0, 1)).intValue());
		multiplyArray(byteArray, 13, 5);

		addToArray(byteArray, 13, Integer.valueOf(trackingCode.substring(1, 2)).intValue());

		for (int t = 2; t <20; t++) {
			multiplyArray(byteArray, 13, 10);

			addToArray(byteArray, 13, Integer.valueOf(trackingCode.substring(t, t + 1)).intValue());
		}
		// The CRC covers the finished 102-bit number; its bits are applied only after the
		// codewords are formed.
		int intCrcValue = computeCrc11(byteArray);
		
		if(!loadTable(5, largeTableBuffer)){
			return "Table 5 of 13 retrieve error";
		}

		if(!loadTable(2, smallTableBuffer)){
			return "Table 2 of 13 retrieve error";
		}

		// Rows 1..8 divide by 1365 (1287 + 78); the next two lines set row 0 to divide by 659 and
		// row 9 by 636.
		for(int t = 0; t <10; t++){
		  codewordMatrix[t][0] = largeTableCount + smallTableCount;
		  codewordMatrix[t][1] = 0;
		}
		codewordMatrix[0][0] =  659;
		codewordMatrix[9][0] =  636;

		if(!convertCodewords(13, 10))
			return "Codeword conversion failed";


		if(codewordMatrix[0][1] >= 659)
			return "Codeword conversion failed1";
		if(codewordMatrix[9][1] >= 636)
			return "Codeword conversion failed2";

		// Doubling makes the last codeword even, and since it is below 636 it becomes at most
		// 1270.
		codewordMatrix[9][1] *= 2;

		// CRC bit 10 moves the first codeword into 659..1317; together with the doubling above,
		// every value stays under 1365.
		if((intCrcValue>>10)!=0) {
			codewordMatrix[0][1] += 659;
		}
		int checksum;
		for(int t=0; t<10; t++){
			checksum = (int) codewordMatrix[t][1];
			if((checksum ) >= (largeTableCount+smallTableCount)){
				return "Character Range Error";
			}
			// Values 0..1286 index the 5-of-13 table, and values 1287..1364 index the 2-of-13
			// table after 1287 is subtracted.
			if(checksum >= largeTableCount){
				barCharactersArray[t][0] = 0x00002000;
				barCharactersArray[t][1] = table2Values[(int)(checksum - largeTableCount)];
			}
			else {
				barCharactersArray[t][0] = 0x00002000;
				barCharactersArray[t][1] = table5Values[checksum];
			}
		}
		
		// CRC bits 0..9 each invert the 13 bits of the matching character, which turns a 5-of-13
		// pattern into an 8-of-13 one and a 2-of-13 pattern into an 11-of-13 one.
		for(int t=0; t<10; t++){
			if((intCrcValue&(0x00000001<<t))!=0)
				barCharactersArray[t][1] = (~(int)barCharactersArray[t][1])&0x00001fff;
		}
		
		// For each bar, the top and bottom bits are read from chosen bits of chosen characters
		// through the four lookup arrays.
		for(int t=0; t<65; t++){
			barTopValuesArray[t] =  (int)barCharactersArray[BarTopCharacterIndexArray[t]][1];
			barTopValuesArray[t]>>=barTopShiftArray[t];
			barTopValuesArray[t] &= 0x00000001;
			barBottomValuesArray[t] = (int)barCharactersArray[barBottomCharacterIndexArray[t]][1];
			barBottomValuesArray[t]>>=barBottomShiftArray[t];
			barBottomValuesArray[t] &= 0x00000001;
		}
		
		// Both bits set gives 'p', only the top bit 'q', only the bottom bit 'r', and neither 's'.
		for(int t = 0; t<65; t++){
			if(barTopValuesArray[t]==0){
				if(barBottomValuesArray[t]==0){
					fCCA.append('s');
				}
				else {
					fCCA.append('r');
				}
			}
			else {
				if(barBottomValuesArray[t]==0){
					fCCA.append('q');
				}
				else {
					fCCA.append('p');
				}
			}
		}
		
		return fCCA.toString();
	
		}

	////////////////////////////////////////////////////////////
	// This function used to determine the MOD 10 check character
	////////////////////////////////////////////////////////////
	public String FenreVik_Universal_MODU10(String strIn){
	int i;

		if(strIn.equals("")) 
			return("");

		// Weights 3 and 1 alternate from the rightmost digit; the result is the digit that tops
		// the sum up to a multiple of 10, since 58 - r is the char code of 10 - r. Example "123":
		// 9 + 2 + 3 = 14, so the result is "6".
		int Len = strIn.length(), r, n;
		r=3;
		n=0;
		while(Len>0){
			i = Integer.valueOf(strIn.substring(Len-1, Len)).intValue();
			n =n+(i*r);
			r=4-r;
			Len--;
		}
		r=n%10;
		if(r==0) {
			return ("0");
		}
		return(""+(char)(58 - r));
	}


	////////////////////////////////////////////////////////////
	// Return the encoded string for the MSI font, with an
	// optional check digit
	////////////////////////////////////////////////////////////
	public String FenreVik_Universal_MSI(String strIn, double R, boolean checkSum) {
		if (demoEnabled) {
			synchronized(this){
				evaluationCount++;
			}
			DemoPopUp();
		}

		if (strIn.equals("")){
			return "";
		}

			String s = strIn;
		String STR = "", cc = "";
		String str = "";
		int x, z;
		// Each digit pattern has eight marks read as four pairs, giving four letters per digit.
		String[] PAT = {"nwnwnwnw", "nwnwnwwn", "nwnwwnnw", "nwnwwnwn", "nwwnnwnw",
			"nwwnnwwn", "nwwnwnnw", "nwwnwnwn", "wnnwnwnw", "wnnwnwwn"};
	
		int Len1 = s.length();

		// The ratio works as in the other wide/narrow encoders, with anything other than 2, 2.5 or
		// 3 treated as 2.
		if ((R != 3) && (R != 2.5) && (R != 2)){
			R = 2;
		}


		for (x = 1; x <= Len1; x++) {
			z = x - 1;
			if (Character.isDigit(s.charAt(z))) {
				cc+= s.charAt(z);
			}
		}

		Len1 = cc.length();
		if (0==Len1) {
			return ("");
		}

		// The check digit comes from luhnCheckDigit on the cleaned digits; for example 1234 gets
		// 4.
		if(checkSum){
			cc = cc + luhnCheckDigit(cc);
		}
		Len1 = cc.length();


		// A start letter for each ratio; two stop letters are appended after the digits.
		if (R == 3) {
			STR = "I";
		} else if (R == 2.5) {
			STR = "Y";
		} else if (R == 2) {
			STR = "E";
		}

		for (x = 1; x <= Len1; x++) {
			str = PAT[Character.getNumericValue(cc.charAt(x - 1))];
			if (R == 3) {
				for (z = 1; z <= 8; z+=2) {
					if (str.substring(z - 1, z + 1).equals("nn")) {
						STR += "A";
					}
					if (str.substring(z - 1, z + 1).equals("nw")) {
						STR += "C";
					}
					if (str.substring(z - 1, z + 1).equals("wn")) {
						STR += "I";
					}
					if (str.substring(z - 1, z + 1).equals("ww")) {
						STR += "K";
					}
				}
			} else if (R == 2.5) {
				for (z = 1; z <= 8; z+=2) {
					if (str.substring(z - 1, z + 1).equals("nn")) {
						STR += "W";
					}
					if (str.substring(z - 1, z + 1).equals("nw")) {
						STR += "X";
					}
					if (str.substring(z - 1, z + 1).equals("wn")) {
						STR += "Y";
					}
					if (str.substring(z - 1, z + 1).equals("ww")) {
						STR += "Z";
					}
				}
			} else if (R == 2) {
				for (z = 1; z <= 8; z+=2) {
					if (str.substring(z - 1, z + 1).equals("nn")) {
						STR += "A";
					}
					if (str.substring(z - 1, z + 1).equals("nw")) {
						STR += "B";
					}
					if (str.substring(z - 1, z + 1).equals("wn")) {
						STR += "E";
					}
					if (str.substring(z - 1, z + 1).equals("ww")) {
						STR += "F";
					}
				}
			}
		}
		if (R == 3) {
			STR += "CC";
		} else if (R == 2.5) {
			STR += "XX";
		} else if (R == 2) {
			STR += "BB";
		}

		return (STR);
	}



	////////////////////////////////////////////////////////////
	//Return the specially formatted string to print the PLANET font
	//in the TextToBeEncoded
	////////////////////////////////////////////////////////////
	public String FenreVik_Universal_Planet(String StrIn, boolean CD) {
		if (demoEnabled) {
			synchronized(this){
				evaluationCount++;
			}
			DemoPopUp();
		}

		if (StrIn.equals("")) {
			return "";
		}

		String PAT[] = {"jmn", "mlo", "mko", "mjn", "lmo",
							  "lln", "lkn", "kmo", "kln", "kkn"};

		String STR = "", cc = "";
		int x, c, r, Total=0;


		int Len = StrIn.length();
		for(x=1;x<=Len;x++){
			if(Character.isDigit(StrIn.charAt(x-1))){
				cc += StrIn.charAt(x-1);
			}
		}
		// No digits gives an empty string. The check digit tops the plain digit sum up to a
		// multiple of 10: "123" sums to 6, so the check is 4, and a sum ending in 0 gives 0.
		Len=cc.length();
		if(0==Len) return("");
		// The digit patterns are framed by a leading and a trailing 'n'.
		STR = "n";
		for(x=1;x<=Len;x++){
			c = Integer.valueOf(cc.substring(x - 1, x)).intValue();
			STR+= PAT[c];
			Total = Total+c;
		}
		r = (Total%10);
		r=10-r;
		if(r==10) {
			r=0;
		}
		if (CD) {
			STR += PAT[r];
		}
		STR += "n";
		return(STR);
	}


	////////////////////////////////////////////////////////////
	//Return the specially formatted string to print the POSTNET font
	//in the TextToBeEncoded
	////////////////////////////////////////////////////////////
	 public String FenreVik_Universal_Postnet(String StrIn, boolean CD) {
		if (demoEnabled) {
			synchronized(this){
				evaluationCount++;
			}
			DemoPopUp();
		}

		if (StrIn.equals("")) {
			return("");
		}

		String PAT[] = {"mjo", "jkn", "jln", "jmo", "kjn",
							  "kko", "klo", "ljn", "lko", "llo"};

		int Len, x, c, r, Total=0;
		String STR="", cc="";

		Len = StrIn.length();
		for(x=1;x<=Len;x++){
			if(Character.isDigit(StrIn.charAt(x-1))){
				cc+= StrIn.charAt(x-1);
			}
		}
		// Unlike the PLANET encoder, an input with no digits still yields the frame: "nn", or with
		// CD set the pattern for check 0 between the two 'n's.
		Len=cc.length();
		STR = "n";
		for(x=1;x<=Len;x++){
			c = Integer.valueOf(cc.substring(x-1,x)).intValue();
			STR+= PAT[c];
			Total+= c;
		}
		r = Total%10;
		r=10-r;
		if(r==10) {
			r=0;
		}
		if(CD) {
			STR+= PAT[r];
		}
		STR+= "n";
		return(STR);
	}


	////////////////////////////////////////////////////////////
	//Return the specially formatted string to print the Code 128 font
	//in the TextToBeEncoded
	//Prefixes the FNC1 character when the data does not start with one
	////////////////////////////////////////////////////////////
	public String FenreVik_Universal_UCC128(String s) {
		if (demoEnabled) {
			synchronized(this){
				evaluationCount++;
			}
			DemoPopUp();
		}

		if (s.equals("")){
			return "";
		}
		// Data that already starts with FNC1 (0xCA) or a marker 0xD4..0xDA passes unchanged. C128
		// is then called with escapes on, so ~ddd sequences are expanded, and evaluationCount is
		// incremented again inside it.
		if((s.charAt(0) != 0xca) && ((s.charAt(0) < 0xd4) || (s.charAt(0) > 0xda))){
			s = (char)(0x00ca)+s;
		}
		return (FenreVik_Universal_C128(s, true));
	}

	// MOD 10 check character with alternating weights 3 and 1 from the right
	char weightedCheckChar(String str){
		// Used by the ~m escape, on digits in their original order. Weights 3 and 1 alternate from
		// the rightmost digit; a remainder of 0 gives '0', and otherwise 58 - r is the char for 10
		// - r. Example "123": 9 + 2 + 3 = 14, giving '6'.
		int Len = str.length(), r, n, tmp;
		r=3;
		n=0;
		while(Len>0){
			tmp= Integer.parseInt(str.substring(Len-1, Len));
			n =n+(tmp*r);
			r=4-r;
			Len--;
		}
		tmp=n%10;
		if(tmp==0)
			return('0');
		return((char)(58 - tmp));
	}

	/**
	 * Returns s with its characters in reverse order; a one-character string is returned as it is,
	 * and an empty string gives an empty result.
	 */
	String reverse(String s)
	{
		int Len = s.length();
		int I = Len - 1;
		if (1 == Len)
			return s;
		String sret = "";
		while (I >= 0)
		{
			sret = sret + s.charAt(I);
			I--;
		}
		return sret;
	}

}
