package com.fenrevik;

class SpecialStringFunctions
{
	/**
	 * Prepends chrPadChar up to intPadLength; a longer string comes back unchanged. Example: "42",
	 * 5, '0' gives "00042".
	 */
	protected  String PadLeft(String strSource, int intPadLength, char chrPadChar)
	{
        String strPad = "";
        if (strSource.length() >= intPadLength)
        {
            return strSource;
        }
		
		int intLength = intPadLength - strSource.length();
        
		for (int i=0; i < intLength; i++)
        {
            strPad += chrPadChar;
        }
        
		strSource = strPad+ strSource;
        
		return strSource;
	}
	
	/// PadRight
    /// strSource -- the string you wish to pad
    /// intPadLength - the length to pad to
    /// chrPadChar - the character to pad with
    /// pads a FIXED LENGTH String on the right
    protected  String PadRight(String strSource, int intPadLength, char chrPadChar)
    {
        // Longer input is returned as is, not truncated.
        if (strSource.length() >= intPadLength)
        {
            return strSource;
        }
        
		int intLength = intPadLength - strSource.length();
        for (int i=0; i < intLength; i++)
        {
            strSource = strSource + chrPadChar;
        }
        return strSource;
    }
	protected  String Reverse(String strSource)
	{
		// swaps characters in place with XOR
		char[] ch = strSource.toCharArray();
		// Stopping at ix < iy keeps the middle char from being XORed with itself, which would zero
		// it.
		for (int ix = 0, iy = ch.length-1; ix < iy; ix++,iy--)
		{
			ch[ix] ^= ch[iy];
			ch[iy] ^= ch[ix];
			ch[ix] ^= ch[iy];
		}
		return new String(ch);
	}
}
