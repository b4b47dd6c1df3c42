/*
 * Turns numbers and element strings into strings of bar and space width digits for three layouts:
 * GetDatabarBarWidths (four characters, two finder patterns, modulo-79 check),
 * GetDatabarLimitedBarWidths (two characters around a modulo-89 check pattern) and
 * GetDatabarExpandedBarWidths (a bit message cut into 12-bit characters, plus a modulo-211 check
 * character). Each splits its value into character values and maps each one through a range table
 * into group fields. getCombinatorialWidths then turns the group's indexes into widths. The
 * variable-length path first picks method bits, parses a compressed prefix, encodes the rest in
 * numeric, alphanumeric or ISO mode, and pads. Working results pass between steps in instance
 * fields, so calls on one instance must not overlap.
 */
package com.fenrevik;

/**
 * The range-table fields are overwritten on every load call, and the matching getters return
 * whatever the last load stored. Each getter therefore has to be read right after the load for the
 * value it belongs to, before any other load of the same table.
 */
class CalculateDataBarWidths
{

    /**
     * Two width digits written at both ends of the strings from GetDatabarBarWidths and
     * GetDatabarLimitedBarWidths.
     */
    private static String end_9997_fixedvalue = "11";
    /**
     * Fixed at construction. It sets the leading message bit in GetDatabarExpandedBarWidths and
     * adds a fixed offset to the value in GetDatabarLimitedBarWidths. GetDatabarBarWidths does not
     * read it.
     */
    private boolean isLinkage;
    /**
     * Character code 202 serves as a separator marker inside element strings. The encoder compares
     * chars against it, writes it as "01111" in alphanumeric and ISO modes, and counts it as the
     * value 10 inside numeric pairs.
     */
    private static int fnc1 = 202;

    /**
     * The linkage choice cannot change later, so one instance always encodes with or without
     * linkage.
     */
    CalculateDataBarWidths(boolean isLinkageIn)
    {
        isLinkage = isLinkageIn;
    }

    /**
     * Returns the check-pattern width string for a value from calculateChecksum14. The table has
     * 89 entries, indexes 0 to 88, which is exactly the range of a value taken modulo 89. Any
     * other index throws ArrayIndexOutOfBoundsException.
     */
    private String findLinearBarWidthsInParams(int a)
    {
        String barWidths[] = {
            "11111111113311", "11111111123211", "11111111133111", "11111112113211", "11111112123111", "11111113113111", "11111211113211", "11111211123111", "11111212113111", "11111311113111", 
            "11121111113211", "11121111123111", "11121112113111", "11121211113111", "11131111113111", "12111111113211", "12111111123111", "12111112113111", "12111211113111", "12121111113111", 
            "13111111113111", "11111111212311", "11111111222211", "11111111232111", "11111112212211", "11111112222111", "11111113212111", "11111211212211", "11111211222111", "11111212212111", 
            "11111311212111", "11121111212211", "11121111222111", "11121112212111", "11121211212111", "11131111212111", "12111111212211", "12111111222111", "12111112212111", "12111211212111", 
            "12121111212111", "13111111212111", "11111111311311", "11111111321211", "11111112311211", "11121111311211", "12111111311211", "11111121112311", "11111121122211", "11111121132111", 
            "11111122112211", "11121121112211", "11121121122111", "11121122112111", "11121221112111", "11131121112111", "12111121112211", "12111121122111", "12121121112111", "11112111112311", 
            "11112111122211", "11112111132111", "11112112112211", "11112112122111", "11112211112211", "12112111112211", "12112111122111", "12112112112111", "12112211112111", "12122111112111", 
            "13112111112111", "11211111112311", "11211111122211", "11211111132111", "11211112112211", "11211112122111", "11211113112111", "11211211112211", "11211211122111", "11221111112211", 
            "21111111122211", "21111111132111", "21111112112211", "21111112122111", "21111113112111", "21111211122111", "21111212112111", "21121111122111", "21111111221211"
        };
        return barWidths[a];
    }

    /**
     * Splits the element string, according to the method bits from getDatabarSegmentBinaryString,
     * into two parts. A compressed binary prefix goes to rangerLinterIntString, and a leftover
     * element string goes to finalAIValue for encodeApplicationIdentifiers. Fixed offsets assume
     * the string starts with "(01)" and 14 digits: index 4 is the first digit, 5 to 16 the next
     * twelve, and 17 the last. Any exception from a substring or parse leaves both fields empty.
     */
    private void parseDatabarApplicationIdentifiers(String identifier, String inputStr)
    {
        // With no compressed part, the whole string minus its parentheses goes to the general
        // encoder. For "(01)12345678901231(10)AB" that is "011234567890123110AB".
        if(identifier == "00")
        {
            String firstDigitsStr = "";
            finalAIValue = inputStr.replaceAll("\\(", "").replaceAll("\\)", "");
            rangerLinterIntString = firstDigitsStr;
            return;
        }
        // The digit after "(01)" becomes 4 bits and the next twelve digits become 40 bits through
        // encodeGtin, so the prefix is 44 bits. The digit at index 17 is not encoded here.
        if(identifier == "1")
        {
            String firstDigitsStr = "";
            try
            {
                String tmpvalue = inputStr.substring(4, 5);
                // For digit 9 intToBinaryString gives "1001", already four bits. Digit 1 gives
                // "01", which PadLeft is asked to widen to four.
                firstDigitsStr = intToBinaryString(Integer.parseInt(tmpvalue));
                firstDigitsStr = specalStringFunctions.PadLeft(firstDigitsStr, 4, '0');
                String encodedGTIN = encodeGtin(inputStr.substring(5, 17));
                rangerLinterIntString = firstDigitsStr + encodedGTIN;
                // A string of 18 characters or fewer ends at the last GTIN digit, so the general
                // encoder later receives an empty string.
                if(inputStr.length() < 19)
                {
                    finalAIValue = "";
                    return;
                }
                // Index 18 is the first character after "(01)" and its 14 digits. The replaceAll
                // calls strip the parentheses of every later identifier.
                String finalAIValue2Tmp = inputStr.substring(18);
                finalAIValue2Tmp = finalAIValue2Tmp.replaceAll("\\(", "").replaceAll("\\)", "");
                finalAIValue = finalAIValue2Tmp;
                return;
            }
            catch(Exception e)
            {
                finalAIValue = "";
                rangerLinterIntString = "";
            }
            return;
        }
        // The prefix is 40 GTIN bits plus 15 bits for the number after "(3103)", 55 bits in all,
        // and nothing is left for the general encoder. getDatabarSegmentBinaryString has already
        // limited that number to 1 through 32767, the range of 15 bits.
        if(identifier == "0100")
        {
            try
            {
                finalAIValue = "";
                String encodedGTIN = encodeGtin(inputStr.substring(5, 17));
                int posOf = inputStr.indexOf("(3103)");
                // Everything after the six-character identifier is read as the weight, so "(3103)"
                // must be the last element of the string, or parseInt throws and both fields are
                // cleared.
                String decimalValue = inputStr.substring(posOf + 6);
                String weight = intToBinaryString(Integer.parseInt(decimalValue));
                weight = specalStringFunctions.PadLeft(weight, 15, '0');
                String str1 = encodedGTIN + weight;
                rangerLinterIntString = str1;
            }
            catch(Exception e)
            {
                finalAIValue = "";
                rangerLinterIntString = "";
            }
            return;
        }
        // The weight after "(3202)" or "(3203)" becomes 15 bits behind the 40 GTIN bits. When
        // "(3202)" appears anywhere after position 0 it is the one read.
        if(identifier == "0101")
        {
            try
            {
                finalAIValue = "";
                String encodedGTIN = encodeGtin(inputStr.substring(5, 17));
                int posOf;
                if(inputStr.indexOf("(3202)") > 0)
                    posOf = inputStr.indexOf("(3202)");
                else
                    posOf = inputStr.indexOf("(3203)");
                posOf += 6;
                int decimalValue = Integer.parseInt(inputStr.substring(posOf));
                // weights given with AI 3203 are offset by 10000
                if(inputStr.indexOf("(3203)") > 0)
                    decimalValue += 10000;
                // For "(3203)012345" the encoded number is 12345 + 10000 = 22345. The limit of
                // 22767 checked in getDatabarSegmentBinaryString keeps the result at most 32767,
                // which fits the 15 bits.
                String weight = intToBinaryString(decimalValue);
                weight = specalStringFunctions.PadLeft(weight, 15, '0');
                String str1 = encodedGTIN + weight;
                rangerLinterIntString = str1;
            }
            catch(Exception e)
            {
                finalAIValue = "";
                rangerLinterIntString = "";
            }
            return;
        }
        // The prefix is 40 GTIN bits plus 2 bits for the last digit of the "(392x)" identifier,
        // read at offset 4 from its opening parenthesis. Offset 6 skips the closing parenthesis,
        // so the price digits and anything after them go to the general encoder. For "(3922)" the
        // digit 2 becomes "10".
        if(identifier == "01100")
        {
            try
            {
                String encodedGTIN2 = encodeGtin(inputStr.substring(5, 17));
                String onlyNum = inputStr.substring(inputStr.indexOf("(392") + 4, inputStr.indexOf("(392") + 5);
                String val1 = intToBinaryString(Integer.parseInt(onlyNum));
                val1 = specalStringFunctions.PadLeft(val1, 2, '0');
                String firstDigitsStr = encodedGTIN2 + val1;
                rangerLinterIntString = firstDigitsStr;
                String finalAIValueTmp = inputStr.substring(inputStr.indexOf("(392") + 6);
                finalAIValueTmp = finalAIValueTmp.replaceAll("\\(", "").replaceAll("\\)", "");
                finalAIValue = finalAIValueTmp;
            }
            catch(Exception e)
            {
                finalAIValue = "";
                rangerLinterIntString = "";
            }
            return;
        }
        // The prefix is 40 GTIN bits, then 2 bits for the last digit of "(393x)", then 10 bits for
        // the three digits at offsets 6 to 8: 52 bits in all. Three digits reach at most 999,
        // under 1024. Everything from offset 9 on is left for the general encoder.
        if(identifier == "01101")
        {
            try
            {
                String part1_encodeGtin = encodeGtin(inputStr.substring(5, 17));
                String firstDigitsStr = "";
                String part2_msvalue = inputStr.substring(inputStr.indexOf("(393") + 4, inputStr.indexOf("(393") + 5);
                String part2_msvalue_bin = intToBinaryString(Integer.parseInt(part2_msvalue));
                part2_msvalue_bin = specalStringFunctions.PadLeft(part2_msvalue_bin, 2, '0');
                String part3_lsvalue = inputStr.substring(inputStr.indexOf("(393") + 6, inputStr.indexOf("(393") + 9);
                String part3_lsvalue_bin = intToBinaryString(Integer.parseInt(part3_lsvalue));
                part3_lsvalue_bin = specalStringFunctions.PadLeft(part3_lsvalue_bin, 10, '0');
                firstDigitsStr = part1_encodeGtin + part2_msvalue_bin + part3_lsvalue_bin;
                rangerLinterIntString = firstDigitsStr;
                String finalAIValueTmp = inputStr.substring(inputStr.indexOf("(393") + 9);
                finalAIValueTmp = finalAIValueTmp.replaceAll("\\(", "").replaceAll("\\)", "");
                finalAIValue = finalAIValueTmp;
            }
            catch(Exception e)
            {
                finalAIValue = "";
                rangerLinterIntString = "";
            }
            return;
        }
        // An empty method clears both fields, so the message carries only the linkage bit and
        // method bits plus padding.
        if(identifier == "")
        {
            finalAIValue = "";
            rangerLinterIntString = "";
            return;
        }
        // Seven-bit methods: 40 GTIN bits, 20 bits for the weight and 16 bits for the date, 76
        // bits in all. Nothing is left for the general encoder.
        try
        {
            finalAIValue = "";
            String firstAIValueTmp = "";
            String encodedGTIN2 = encodeGtin(inputStr.substring(5, 17));
            String secondAIValueTmp = "";
            if(inputStr.indexOf("(310") >= 0)
            {
                // Offset 4 is the last digit of the "(310x)" or "(320x)" identifier, and offsets 7
                // to 11 are the last five of its six value digits; offset 6 is skipped. For
                // "(3103)001250" this reads "3" and "01250", giving 301250. The "(320" search is
                // used only when no "(310" is present.
                firstAIValueTmp = inputStr.substring(inputStr.indexOf("(310") + 4, inputStr.indexOf("(310") + 5);
                secondAIValueTmp = inputStr.substring(inputStr.indexOf("(310") + 7, inputStr.indexOf("(310") + 12);
            } else
            {
                firstAIValueTmp = inputStr.substring(inputStr.indexOf("(320") + 4, inputStr.indexOf("(320") + 5);
                secondAIValueTmp = inputStr.substring(inputStr.indexOf("(320") + 7, inputStr.indexOf("(320") + 12);
            }
            String dig6 = firstAIValueTmp + secondAIValueTmp;
            String val1 = intToBinaryString(Integer.parseInt(dig6));
            // Six digits reach at most 999999, below 2^20 = 1048576, so 20 bits hold every value.
            val1 = specalStringFunctions.PadLeft(val1, 20, '0');
            int dig10 = 0;
            // If none of the four date identifiers appears, the date field is set to 38400.
            if(inputStr.indexOf("(11)") == -1 && inputStr.indexOf("(13)") == -1 && inputStr.indexOf("(15)") == -1 && inputStr.indexOf("(17)") == -1)
            {
                dig10 = 38400;
            } else
            {
                int dig10Pos = 0;
                // The identifiers are tried in the order 11, 13, 15, 17, so the first one present
                // in that order supplies the date, even if another appears earlier in the string.
                if(inputStr.indexOf("(11)") >= 0)
                    dig10Pos = inputStr.indexOf("(11)");
                else
                if(inputStr.indexOf("(13)") >= 0)
                    dig10Pos = inputStr.indexOf("(13)");
                else
                if(inputStr.indexOf("(15)") >= 0)
                    dig10Pos = inputStr.indexOf("(15)");
                else
                if(inputStr.indexOf("(17)") >= 0)
                {
                    dig10Pos = inputStr.indexOf("(17)");
                } else
                {
                    dig10Pos = 0;
                }
                // The six digits after the four-character date identifier are read as year, month
                // and day, two digits each.
                int yy = Integer.parseInt(inputStr.substring(dig10Pos + 4, dig10Pos + 6));
                int mm = Integer.parseInt(inputStr.substring(dig10Pos + 6, dig10Pos + 8));
                int dd = Integer.parseInt(inputStr.substring(dig10Pos + 8, dig10Pos + 10));
                // For 240315 this is 24*384 + 2*32 + 15 = 9295. With months 1 to 12 and days up to
                // 31 the largest result is 99*384 + 11*32 + 31 = 38399, just below the 38400 used
                // when no date is given, and well within 16 bits.
                dig10 = yy * 384 + (mm - 1) * 32 + dd;
            }
            String dig10_intToBinaryString = intToBinaryString(dig10);
            dig10_intToBinaryString = specalStringFunctions.PadLeft(dig10_intToBinaryString, 16, '0');
            rangerLinterIntString = encodedGTIN2 + val1 + dig10_intToBinaryString;
        }
        catch(Exception ex)
        {
            finalAIValue = "";
            rangerLinterIntString = "";
        }
    }

    /**
     * Builds binary digits by comparing valueIn + 1 against powers of two from 2^30 down. Results
     * have no fixed width, so callers hand them to PadLeft. Because of the +1 and the strict
     * comparison, values one below a power of two get a leading zero: 5 gives "101", 7 gives
     * "0111", 1 gives "01" and 0 gives "0".
     */
    private String intToBinaryString(int valueIn)
    {
        double greaterVal = valueIn;
        greaterVal++;

        // find the number of bits needed, starting from 31
        int tmpLoop = 31;
        String requiredBinaryString = "";
        // Lowers tmpLoop until 2^(tmpLoop-1) is no more than valueIn + 1. For 5 the loop stops at
        // tmpLoop 3, since 4 <= 6.
        while(greaterVal < Math.pow(2D, tmpLoop - 1))
            tmpLoop--;

        // Greedy subtraction, traced for greaterVal 6 and tmpLoop 3. First 6 > 4, so write 1 and
        // leave 2. Then 2 > 2 fails, so write 0. Then 2 > 1, so write 1. Result "101".
        for(int x = tmpLoop; x >= 1; x--)
            if(greaterVal > Math.pow(2D, x - 1))
            {
                greaterVal -= Math.pow(2D, x - 1);
                requiredBinaryString += "1";
            } else
            {
                requiredBinaryString += "0";
            }
        return requiredBinaryString;
    }

    /**
     * getIsoLatchCode uses this to test whether characters can stay in numeric mode.
     */
    private boolean isCharNumberOrfnc1(char target)
    {
        if(Character.isDigit(target))
            return true;
        return target == (char)fnc1;
    }

    /**
     * Returns the ISO-mode bit code for one character. Digits take 5 bits, letters 7 bits, and the
     * listed punctuation 8 bits. Any other character returns "", so it adds no bits to the output.
     */
    private String get20SymbolCharacters(char target)
    {
        if(Character.isDigit(target))
        {
            // A digit's code is its char value minus 43, so '0' (48) gives 5 and '9' (57) gives
            // 14, written in 5 bits.
            String intToBinaryStringtmp = intToBinaryString(target - 43);
            intToBinaryStringtmp = specalStringFunctions.PadLeft(intToBinaryStringtmp, 5, '0');
            return intToBinaryStringtmp;
        }
        // The FNC1 marker gets the same 5-bit code it has in alphanumeric mode.
        if(target == (char)fnc1)
            return "01111";
        if(Character.isUpperCase(target))
        {
            // An upper-case letter maps to its char value minus 1, so 'A' (65) gives 64,
            // "1000000", and 'Z' (90) gives 89, still within 7 bits.
            String intToBinaryStringtmp = intToBinaryString(target - 1);
            intToBinaryStringtmp = specalStringFunctions.PadLeft(intToBinaryStringtmp, 7, '0');
            return intToBinaryStringtmp;
        }
        if(Character.isLowerCase(target))
        {
            // A lower-case letter maps to its char value minus 7, so 'a' (97) gives 90 and 'z'
            // (122) gives 115. The lower-case codes come right after the upper-case ones and stay
            // under 128.
            String intToBinaryStringtmp = intToBinaryString(target - 7);
            intToBinaryStringtmp = specalStringFunctions.PadLeft(intToBinaryStringtmp, 7, '0');
            return intToBinaryStringtmp;
        }
        // The punctuation codes are fixed 8-bit values, each one above the previous in the order
        // listed, from "11101000" for '!' to "11111100" for the space.
        if(target == '!')
            return "11101000";
        if(target == '"')
            return "11101001";
        if(target == '%')
            return "11101010";
        if(target == '&')
            return "11101011";
        if(target == '\'')
            return "11101100";
        if(target == '(')
            return "11101101";
        if(target == ')')
            return "11101110";
        if(target == '*')
            return "11101111";
        if(target == '+')
            return "11110000";
        if(target == ',')
            return "11110001";
        if(target == '-')
            return "11110010";
        if(target == '.')
            return "11110011";
        if(target == '/')
            return "11110100";
        if(target == ':')
            return "11110101";
        if(target == ';')
            return "11110110";
        if(target == '<')
            return "11110111";
        if(target == '=')
            return "11111000";
        if(target == '>')
            return "11111001";
        if(target == '?')
            return "11111010";
        if(target == '_')
            return "11111011";
        if(target == ' ')
            return "11111100";
        else
            return "";
    }

    /**
     * Expects a string of at least twelve digits and reads the first twelve in four groups of
     * three, turning each into 10 bits for 40 bits in all. Three digits reach at most 999, under
     * 1024. For "123456789012" the groups are 123, 456, 789 and 12.
     */
    private String encodeGtin(String text)
    {
        String convertGtin1 = text.substring(0, 3);
        String convertGtin2 = text.substring(3, 6);
        String convertGtin3 = text.substring(6, 9);
        String convertGtin4 = text.substring(9, 12);
        String gtinIntToBinaryString1 = intToBinaryString(Integer.parseInt(convertGtin1));
        gtinIntToBinaryString1 = specalStringFunctions.PadLeft(gtinIntToBinaryString1, 10, '0');
        String gtinIntToBinaryString2 = intToBinaryString(Integer.parseInt(convertGtin2));
        gtinIntToBinaryString2 = specalStringFunctions.PadLeft(gtinIntToBinaryString2, 10, '0');
        String gtinIntToBinaryString3 = intToBinaryString(Integer.parseInt(convertGtin3));
        gtinIntToBinaryString3 = specalStringFunctions.PadLeft(gtinIntToBinaryString3, 10, '0');
        String gtinIntToBinaryString4 = intToBinaryString(Integer.parseInt(convertGtin4));
        gtinIntToBinaryString4 = specalStringFunctions.PadLeft(gtinIntToBinaryString4, 10, '0');
        return gtinIntToBinaryString1 + gtinIntToBinaryString2 + gtinIntToBinaryString3 + gtinIntToBinaryString4;
    }

    /**
     * Picks the two finder patterns of the four-character layout from a check value of 0 to 78.
     * The left one goes to whereToInsertLeftDatabarPattern. The right one is appended to
     * whereToInsertRightDatabarPattern, so that field must be empty on entry; GetDatabarBarWidths
     * clears both after each use.
     */
    private void display2DElements(int valueIn)
    {
        int longList[] = {
            8, 72
        };
        String tmpPattern15Str[] = {
            "38211", "35511", "33711", "31911", "27411", "25611", "23811", "15711", "13911"
        };
        // Values of 8 and up move up by one, then values of 72 and up move up once more. So the 79
        // inputs cover 0 to 80 of a nine-by-nine grid of pattern pairs, leaving out 8 and 72. For
        // check 10 the value becomes 11: left index 11 / 9 = 1, right index 11 % 9 = 2.
        if(valueIn >= longList[0])
            valueIn++;
        if(valueIn >= longList[1])
            valueIn++;
        whereToInsertLeftDatabarPattern = tmpPattern15Str[valueIn / 9];
        int flag2D = valueIn % 9;
        // Set on every call; it is true only when the right index is 3, and other code can read it
        // through the protected field.
        SpecialCaseStackedOmni = flag2D == 3;
        // the right finder pattern is written in reverse order
        for(int xy = 4; xy >= 0; xy--)
        {
            whereToInsertRightDatabarPattern += tmpPattern15Str[flag2D].substring(xy, xy + 1);
        }

    }

    /**
     * Weighted sum of every width digit of the data characters, taken modulo 211, plus 211 for
     * each data character beyond three. segment_number is the data-character count, 3 to 21 from
     * its caller, and it chooses the weight row for each position. Each data[k] holds eight width
     * digits, matching the eight weights in a row.
     */
    private int computeExpandedChecksum(String data[], int segment_number)
    {
        int checksum = 0;
        int weight1[][] = new int[22][];
        int tmpw1[] = {
            1, 3, 9, 27, 81, 32, 96, 77
        };
        int tmpw2[] = {
            20, 60, 180, 118, 143, 7, 21, 63
        };
        int tmpw3[] = {
            189, 145, 13, 39, 117, 140, 209, 205
        };
        int tmpw4[] = {
            193, 157, 49, 147, 19, 57, 171, 91
        };
        int tmpw5[] = {
            62, 186, 136, 197, 169, 85, 44, 132
        };
        int tmpw6[] = {
            185, 133, 188, 142, 4, 12, 36, 108
        };
        int tmpw7[] = {
            113, 128, 173, 97, 80, 29, 87, 50
        };
        int tmpw8[] = {
            150, 28, 84, 41, 123, 158, 52, 156
        };
        int tmpw9[] = {
            46, 138, 203, 187, 139, 206, 196, 166
        };
        int tmpw10[] = {
            76, 17, 51, 153, 37, 111, 122, 155
        };
        int tmpw11[] = {
            43, 129, 176, 106, 107, 110, 119, 146
        };
        int tmpw12[] = {
            16, 48, 144, 10, 30, 90, 59, 177
        };
        int tmpw13[] = {
            109, 116, 137, 200, 178, 112, 125, 164
        };
        int tmpw14[] = {
            70, 210, 208, 202, 184, 130, 179, 115
        };
        int tmpw15[] = {
            134, 191, 151, 31, 93, 68, 204, 190
        };
        int tmpw16[] = {
            148, 22, 66, 198, 172, 94, 71, 2
        };
        int tmpw17[] = {
            6, 18, 54, 162, 64, 192, 154, 40
        };
        int tmpw18[] = {
            120, 149, 25, 75, 14, 42, 126, 167
        };
        int tmpw19[] = {
            79, 26, 78, 23, 69, 207, 199, 175
        };
        int tmpw20[] = {
            103, 98, 83, 38, 114, 131, 182, 124
        };
        int tmpw21[] = {
            161, 61, 183, 127, 170, 88, 53, 159
        };
        int tmpw22[] = {
            55, 165, 73, 8, 24, 72, 5, 15
        };
        int tmpw23[] = {
            45, 135, 194, 160, 58, 174, 100, 89
        };
        // The branches cover counts 3 to 21, which is the 4 to 22 symbol characters accepted by
        // GetDatabarExpandedBarWidths minus the check character. For any other count the needed
        // rows stay null.
        if(segment_number == 3)
        {
            weight1[0] = tmpw1;
            weight1[1] = tmpw2;
            weight1[2] = tmpw3;
        } else
        if(segment_number == 4 || segment_number == 5)
        {
            weight1[0] = tmpw1;
            weight1[1] = tmpw6;
            weight1[2] = tmpw7;
            weight1[3] = tmpw4;
            weight1[4] = tmpw5;
        } else
        if(segment_number == 6 || segment_number == 7)
        {
            weight1[0] = tmpw1;
            weight1[1] = tmpw10;
            weight1[2] = tmpw11;
            weight1[3] = tmpw4;
            weight1[4] = tmpw5;
            weight1[5] = tmpw14;
            weight1[6] = tmpw15;
        } else
        if(segment_number == 8 || segment_number == 9)
        {
            weight1[0] = tmpw1;
            weight1[1] = tmpw18;
            weight1[2] = tmpw19;
            weight1[3] = tmpw4;
            weight1[4] = tmpw5;
            weight1[5] = tmpw14;
            weight1[6] = tmpw15;
            weight1[7] = tmpw8;
            weight1[8] = tmpw9;
        } else
        if(segment_number == 10 || segment_number == 11)
        {
            weight1[0] = tmpw1;
            weight1[1] = tmpw18;
            weight1[2] = tmpw19;
            weight1[3] = tmpw4;
            weight1[4] = tmpw5;
            weight1[5] = tmpw14;
            weight1[6] = tmpw15;
            weight1[7] = tmpw12;
            weight1[8] = tmpw13;
            weight1[9] = tmpw22;
            weight1[10] = tmpw23;
        } else
        if(segment_number == 12 || segment_number == 13)
        {
            weight1[0] = tmpw1;
            weight1[1] = tmpw18;
            weight1[2] = tmpw19;
            weight1[3] = tmpw4;
            weight1[4] = tmpw5;
            weight1[5] = tmpw14;
            weight1[6] = tmpw15;
            weight1[7] = tmpw16;
            weight1[8] = tmpw17;
            weight1[9] = tmpw22;
            weight1[10] = tmpw23;
            weight1[11] = tmpw20;
            weight1[12] = tmpw21;
        } else
        if(segment_number == 14 || segment_number == 15)
        {
            weight1[0] = tmpw1;
            weight1[1] = tmpw2;
            weight1[2] = tmpw3;
            weight1[3] = tmpw4;
            weight1[4] = tmpw5;
            weight1[5] = tmpw6;
            weight1[6] = tmpw7;
            weight1[7] = tmpw8;
            weight1[8] = tmpw9;
            weight1[9] = tmpw10;
            weight1[10] = tmpw11;
            weight1[11] = tmpw12;
            weight1[12] = tmpw13;
            weight1[13] = tmpw14;
            weight1[14] = tmpw15;
        } else
        if(segment_number == 16 || segment_number == 17)
        {
            weight1[0] = tmpw1;
            weight1[1] = tmpw2;
            weight1[2] = tmpw3;
            weight1[3] = tmpw4;
            weight1[4] = tmpw5;
            weight1[5] = tmpw6;
            weight1[6] = tmpw7;
            weight1[7] = tmpw8;
            weight1[8] = tmpw9;
            weight1[9] = tmpw10;
            weight1[10] = tmpw11;
            weight1[11] = tmpw12;
            weight1[12] = tmpw13;
            weight1[13] = tmpw18;
            weight1[14] = tmpw19;
            weight1[15] = tmpw16;
            weight1[16] = tmpw17;
        } else
        if(segment_number == 18 || segment_number == 19)
        {
            weight1[0] = tmpw1;
            weight1[1] = tmpw2;
            weight1[2] = tmpw3;
            weight1[3] = tmpw4;
            weight1[4] = tmpw5;
            weight1[5] = tmpw6;
            weight1[6] = tmpw7;
            weight1[7] = tmpw8;
            weight1[8] = tmpw9;
            weight1[9] = tmpw10;
            weight1[10] = tmpw11;
            weight1[11] = tmpw12;
            weight1[12] = tmpw13;
            weight1[13] = tmpw18;
            weight1[14] = tmpw19;
            weight1[15] = tmpw20;
            weight1[16] = tmpw21;
            weight1[17] = tmpw22;
            weight1[18] = tmpw23;
        } else
        if(segment_number == 20 || segment_number == 21)
        {
            weight1[0] = tmpw1;
            weight1[1] = tmpw2;
            weight1[2] = tmpw3;
            weight1[3] = tmpw4;
            weight1[4] = tmpw5;
            weight1[5] = tmpw6;
            weight1[6] = tmpw7;
            weight1[7] = tmpw8;
            weight1[8] = tmpw9;
            weight1[9] = tmpw14;
            weight1[10] = tmpw15;
            weight1[11] = tmpw12;
            weight1[12] = tmpw13;
            weight1[13] = tmpw18;
            weight1[14] = tmpw19;
            weight1[15] = tmpw16;
            weight1[16] = tmpw17;
            weight1[17] = tmpw22;
            weight1[18] = tmpw23;
            weight1[19] = tmpw20;
            weight1[20] = tmpw21;
        }
        // odd segments are weighted from their last element, even ones from their first
        for(int k = 0; k <= segment_number - 1; k++)
        {
            if((k + 1) % 2 != 0)
            {
                int z = 0;
                for(int b = data[k].length() - 1; b >= 0; b--)
                    checksum += Integer.parseInt(data[k].substring(b, b + 1)) * weight1[k][z++];

            } else
            {
                for(int b = 0; b <= data[k].length() - 1; b++)
                    checksum += Integer.parseInt(data[k].substring(b, b + 1)) * weight1[k][b];

            }
        }

        // With 6 data characters and a sum of 1000 the result is 3*211 + 1000 % 211 = 633 + 156 =
        // 789. The largest possible, 18*211 + 210 = 4008, still lies inside the fourth range
        // table, which ends at 4191.
        return (segment_number - 3) * 211 + checksum % 211;
    }

    /**
     * Returns the finder width strings for a symbol with the given count of symbol characters, the
     * check character included. There are (value + 1) / 2 of them: 2 for 4 and 11 for 22. Counts
     * outside 4 to 22 return null.
     */
    private String[] getFinderPatterns(int value)
    {
        switch(value)
        {
        case 4:
            return new String[] {"18411", "11481"};
        case 5:
            return new String[] {"18411", "11463", "36411"};
        case 6:
            return new String[] {"18411", "11463", "36411"};
        case 7:
            return new String[] {"18411", "11643", "36411", "11823"};
        case 8:
            return new String[] {"18411", "11643", "36411", "11823"};
        case 9:
            return new String[] {"18411", "11562", "36411", "11823", "34611"};
        case 10:
            return new String[] {"18411", "11562", "36411", "11823", "34611"};
        case 11:
            return new String[] {"18411", "11562", "36411", "11823", "32811", "11922"};
        case 12:
            return new String[] {"18411", "11562", "36411", "11823", "32811", "11922"};
        case 13:
            return new String[] {"18411", "11562", "36411", "11823", "26511", "11922", "22911"};
        case 14:
            return new String[] {"18411", "11562", "36411", "11823", "26511", "11922", "22911"};
        case 15:
            return new String[] {"18411", "11481", "36411", "11463", "34611", "11643", "32811", "11823"};
        case 16:
            return new String[] {"18411", "11481", "36411", "11463", "34611", "11643", "32811", "11823"};
        case 17:
            return new String[] {"18411", "11481", "36411", "11463", "34611", "11643", "32811", "11562", "26511"};
        case 18:
            return new String[] {"18411", "11481", "36411", "11463", "34611", "11643", "32811", "11562", "26511"};
        case 19:
            return new String[] {"18411", "11481", "36411", "11463", "34611", "11643", "32811", "11562", "22911", "11922"};
        case 20:
            return new String[] {"18411", "11481", "36411", "11463", "34611", "11643", "32811", "11562", "22911", "11922"};
        case 21:
            return new String[] {"18411", "11481", "36411", "11463", "34611", "11823", "32811", "11562", "26511", "11922", "22911"};
        case 22:
            return new String[] {"18411", "11481", "36411", "11463", "34611", "11823", "32811", "11562", "26511", "11922", "22911"};
        default:
            return null;
        }
    }

    /**
     * Reads the string from its last character back, adding 2^i for each '1' that sits i places
     * from the end; any other character counts as 0. "000000001101" gives 13. Callers pass
     * 12-character chunks, so results stay within 0 to 4095.
     */
    private int binaryStringToIntb(String valueIn)
    {
        double retVal = 0.0D;
        int BinaryStringLength = valueIn.length();
        int i = 0;
        for(int p = BinaryStringLength; p > 0; p--)
        {
            char b = valueIn.charAt(p - 1);
            if(b == '1')
                retVal += Math.pow(2D, i);
            i++;
        }

        return (int)retVal;
    }

    /**
     * Check value for the two-character layout. The first 14 width digits of the first string are
     * weighted by weightOdd and those of the second by weightEven. The sums are added and taken
     * modulo 89, giving 0 to 88 for findLinearBarWidthsInParams. Both strings need at least 14
     * digits, or substring or parseInt throws.
     */
    private int calculateChecksum14(String odd, String even)
    {
        int sumOdd = 0;
        int sumEven = 0;
        int weightOdd[] = {
            1, 3, 9, 27, 81, 65, 17, 51, 64, 14, 
            42, 37, 22, 66
        };
        int weightEven[] = {
            20, 60, 2, 6, 18, 54, 73, 41, 34, 13, 
            39, 28, 84, 74
        };
        for(int i = 0; i <= 13; i++)
        {
            String oIndex = odd.substring(i, i + 1);
            sumOdd += Integer.parseInt(oIndex) * weightOdd[i];
            oIndex = even.substring(i, i + 1);
            sumEven += Integer.parseInt(oIndex) * weightEven[i];
        }

        int sum = sumOdd + sumEven;
        return sum % 89;
    }

    // number of combinations of r items out of n
    private int combinations(int n, int r)
    {
        // Multiplies n down to the larger of r and n - r, dividing by 1, 2, ... up to the smaller
        // one along the way to keep the product small. Each division is exact, because a product
        // of k consecutive integers is divisible by k!. For n 5 and r 2: 5 / 1 = 5, then 5 * 4 / 2
        // = 10. For n 0 and r 0 the loops do nothing and the result is 1.
        int minDenom = n - r;
        int maxDenom = r;
        if(minDenom > maxDenom)
        {
            int tmp = minDenom;
            minDenom = maxDenom;
            maxDenom = tmp;
        }
        int result = 1;
        int divisor = 1;
        for(; n > maxDenom; n--)
        {
            result *= n;
            if(divisor <= minDenom)
            {
                result /= divisor;
                divisor++;
            }
        }

        for(; divisor <= minDenom; divisor++)
            result /= divisor;

        return result;
    }

    // each pair of characters becomes one value: digit * 11 + digit + 8, a non-digit counting as 10
    private String encodeNumericPairs(String value, int length)
    {
        StringBuffer encoded = new StringBuffer();
        char[] chars = value.toCharArray();
        // The string length must be even, since each step reads chars[x + 1]. For "12" the value
        // is 1*11 + 2 + 8 = 21, and for a 5 before the FNC1 marker it is 5*11 + 10 + 8 = 73. When
        // at least one character is a digit, as the encoder ensures, the largest value is 10*11 +
        // 9 + 8 = 127, so seven bits hold every pair.
        for(int x = 0; x <= value.length() - 1; x += 2)
        {
            int second = 10;
            int first = Character.isDigit(chars[x]) ? Integer.parseInt(value.substring(x, x + 1)) : 10;
            if(Character.isDigit(chars[x + 1]))
                second = Integer.parseInt(value.substring(x + 1, x + 2));
            int pairValue = first * 11 + second + 8;
            encoded.append(specalStringFunctions.PadLeft(intToBinaryString(pairValue), length, '0'));
        }

        return encoded.toString();
    }

    /**
     * Check value for the four-character layout. Each argument holds eight width digits. The first
     * and fourth are weighted from their first digit, the second and third from their last. The
     * four sums are added and taken modulo 79, giving 0 to 78 for display2DElements.
     */
    private int calculate2DChecksum79(String leftOuter, String leftInner, String rightOuter, String rightInner)
    {
        int weightLeftOuter[] = {
            1, 3, 9, 27, 2, 6, 18, 54
        };
        int weightLeftInner[] = {
            4, 12, 36, 29, 8, 24, 72, 58
        };
        int weightRightOuter[] = {
            16, 48, 65, 37, 32, 17, 51, 74
        };
        int weightRightInner[] = {
            64, 34, 23, 69, 49, 68, 46, 59
        };
        int sumLeftInner = 0;
        int sumLeftOuter = 0;
        int sumRightInner = 0;
        for(int i = 0; i < 8; i++)
        {
            sumLeftOuter += Integer.parseInt(leftOuter.substring(i, i + 1)) * weightLeftOuter[i];
            sumRightInner += Integer.parseInt(rightInner.substring(i, i + 1)) * weightRightInner[i];
        }

        int sumRightOuter = 0;
        int w = 0;
        for(int i = 7; i >= 0; i--)
        {
            sumLeftInner += Integer.parseInt(leftInner.substring(i, i + 1)) * weightLeftInner[w];
            sumRightOuter += Integer.parseInt(rightOuter.substring(i, i + 1)) * weightRightOuter[w];
            w++;
        }

        return (sumLeftOuter + sumLeftInner + sumRightOuter + sumRightInner) % 79;
    }

    // returns the encodation method bits for the given element string
    private String getDatabarSegmentBinaryString(String inputStr)
    {
        // Strings of four or more characters start as "1". Those beginning "(01)9" get a
        // compressed method when its value checks pass. Other strings that begin "(01)" and have
        // more than 13 characters after it, the first 13 of them digits, keep "1"; everything else
        // gets "00". A failed check
        // yields "", which the last line turns into "00".
        int length = inputStr.length();
        String defaultMethod = "00";
        String method;
        if(length >= 4)
        {
            method = "1";
            if(inputStr != "(01)")
            {
                if(inputStr.charAt(0) == '(' && inputStr.charAt(1) == '0' && inputStr.charAt(2) == '1' && inputStr.charAt(3) == ')' && inputStr.charAt(4) == '9')
                {
                    // For the seven-bit methods the code is "0111" followed by three bits. The
                    // first two give the date identifier: 00 for 11, 01 for 13, 10 for 15, 11 for
                    // 17. The last is 0 for a "(310" weight and 1 for a "(320" weight. The weight
                    // must be 1 to 99999 and the date 1 to 999999.
                    if(inputStr.indexOf("(310") > 0 && inputStr.indexOf("(11)") > 0)
                    {
                        int weightPos = inputStr.indexOf("(310");
                        int datePos = inputStr.indexOf("(11)") + 4;
                        // Offsets 6 to 11 are the six value digits after a six-character
                        // identifier such as "(3103)". The date is everything after its
                        // identifier, so it must be the last element; anything after it makes
                        // parseInt throw and the method empty.
                        String weight = inputStr.substring(weightPos + 6, weightPos + 12);
                        String date = inputStr.substring(datePos);
                        try
                        {
                            long weightValue = Integer.parseInt(weight);
                            long dateValue = Integer.parseInt(date);
                            if(weightValue > 0L && weightValue <= 99999L && dateValue > 0L && dateValue <= 999999L)
                                method = "0111000";
                            else
                                method = "";
                        }
                        catch(Exception e)
                        {
                            method = "";
                        }
                    } else
                    if(inputStr.indexOf("(320") > 0 && inputStr.indexOf("(11)") > 0)
                    {
                        int weightPos = inputStr.indexOf("(320");
                        int datePos = inputStr.indexOf("(11)") + 4;
                        String weight = inputStr.substring(weightPos + 6, weightPos + 12);
                        String date = inputStr.substring(datePos);
                        try
                        {
                            long weightValue = Integer.parseInt(weight);
                            long dateValue = Integer.parseInt(date);
                            if(weightValue > 0L && weightValue <= 99999L && dateValue > 0L && dateValue <= 999999L)
                                method = "0111001";
                            else
                                method = "";
                        }
                        catch(Exception e)
                        {
                            method = "";
                        }
                    } else
                    if(inputStr.indexOf("(310") > 0 && inputStr.indexOf("(13)") > 0)
                    {
                        int weightPos = inputStr.indexOf("(310");
                        int datePos = inputStr.indexOf("(13)") + 4;
                        String weight = inputStr.substring(weightPos + 6, weightPos + 12);
                        String date = inputStr.substring(datePos);
                        try
                        {
                            long weightValue = Integer.parseInt(weight);
                            long dateValue = Integer.parseInt(date);
                            if(weightValue > 0L && weightValue <= 99999L && dateValue > 0L && dateValue <= 999999L)
                                method = "0111010";
                            else
                                method = "";
                        }
                        catch(Exception e)
                        {
                            method = "";
                        }
                    } else
                    if(inputStr.indexOf("(320") > 0 && inputStr.indexOf("(13)") > 0)
                    {
                        int weightPos = inputStr.indexOf("(320");
                        int datePos = inputStr.indexOf("(13)") + 4;
                        String weight = inputStr.substring(weightPos + 6, weightPos + 12);
                        String date = inputStr.substring(datePos);
                        try
                        {
                            long weightValue = Integer.parseInt(weight);
                            long dateValue = Integer.parseInt(date);
                            if(weightValue > 0L && weightValue <= 99999L && dateValue > 0L && dateValue <= 999999L)
                                method = "0111011";
                            else
                                method = "";
                        }
                        catch(Exception e)
                        {
                            method = "";
                        }
                    } else
                    if(inputStr.indexOf("(310") > 0 && inputStr.indexOf("(15)") > 0)
                    {
                        int weightPos = inputStr.indexOf("(310");
                        int datePos = inputStr.indexOf("(15)") + 4;
                        String weight = inputStr.substring(weightPos + 6, weightPos + 12);
                        String date = inputStr.substring(datePos);
                        try
                        {
                            long weightValue = Integer.parseInt(weight);
                            long dateValue = Integer.parseInt(date);
                            if(weightValue > 0L && weightValue <= 99999L && dateValue > 0L && dateValue <= 999999L)
                                method = "0111100";
                            else
                                method = "";
                        }
                        catch(Exception e)
                        {
                            method = "";
                        }
                    } else
                    if(inputStr.indexOf("(320") > 0 && inputStr.indexOf("(15)") > 0)
                    {
                        int weightPos = inputStr.indexOf("(320");
                        int datePos = inputStr.indexOf("(15)") + 4;
                        String weight = inputStr.substring(weightPos + 6, weightPos + 12);
                        String date = inputStr.substring(datePos);
                        try
                        {
                            long weightValue = Integer.parseInt(weight);
                            long dateValue = Integer.parseInt(date);
                            if(weightValue > 0L && weightValue <= 99999L && dateValue > 0L && dateValue <= 999999L)
                                method = "0111101";
                            else
                                method = "";
                        }
                        catch(Exception e)
                        {
                            method = "";
                        }
                    } else
                    if(inputStr.indexOf("(310") > 0 && inputStr.indexOf("(17)") > 0)
                    {
                        int weightPos = inputStr.indexOf("(310");
                        int datePos = inputStr.indexOf("(17)") + 4;
                        String weight = inputStr.substring(weightPos + 6, weightPos + 12);
                        String date = inputStr.substring(datePos);
                        try
                        {
                            long weightValue = Integer.parseInt(weight);
                            long dateValue = Integer.parseInt(date);
                            if(weightValue > 0L && weightValue <= 99999L && dateValue > 0L && dateValue <= 999999L)
                                method = "0111110";
                            else
                                method = "";
                        }
                        catch(Exception e)
                        {
                            method = "";
                        }
                    } else
                    if(inputStr.indexOf("(320") > 0 && inputStr.indexOf("(17)") > 0)
                    {
                        int weightPos = inputStr.indexOf("(320");
                        int datePos = inputStr.indexOf("(17)") + 4;
                        String weight = inputStr.substring(weightPos + 6, weightPos + 12);
                        String date = inputStr.substring(datePos);
                        try
                        {
                            long weightValue = Integer.parseInt(weight);
                            long dateValue = Integer.parseInt(date);
                            if(weightValue > 0L && weightValue <= 99999L && dateValue > 0L && dateValue <= 999999L)
                                method = "0111111";
                            else
                                method = "";
                        }
                        catch(Exception e)
                        {
                            method = "";
                        }
                    } else
                    if(inputStr.indexOf("(3103)") > 0)
                    {
                        String weight = inputStr.substring(inputStr.indexOf("(3103)") + 6);
                        try
                        {
                            long weightValue = Integer.parseInt(weight);
                            if(weightValue > 0L && weightValue <= 32767L)
                                method = "0100";
                            else
                                method = "";
                        }
                        catch(Exception e)
                        {
                            method = "";
                        }
                    } else
                    if(inputStr.indexOf("(3202)") > 0 || inputStr.indexOf("(3203)") > 0)
                    {
                        int weightPos;
                        int upperLimit;
                        if(inputStr.indexOf("(3202)") > 0)
                        {
                            weightPos = inputStr.indexOf("(3202)") + 6;
                            upperLimit = 9999;
                        } else
                        {
                            weightPos = inputStr.indexOf("(3203)") + 6;
                            upperLimit = 22767;
                        }
                        String weight = inputStr.substring(weightPos);
                        try
                        {
                            long weightValue = Integer.parseInt(weight);
                            if(weightValue > 0L && weightValue <= upperLimit)
                                method = "0101";
                            else
                                method = "";
                        }
                        catch(Exception e)
                        {
                            method = "";
                        }
                    } else
                    if(inputStr.indexOf("(3920)") > 0 || inputStr.indexOf("(3921)") > 0 || inputStr.indexOf("(3922)") > 0 || inputStr.indexOf("(3923)") > 0)
                    {
                        String price = inputStr.substring(inputStr.indexOf("(392") + 6);
                        try
                        {
                            long priceValue = Integer.parseInt(price);
                            if(priceValue > 0L && priceValue <= 999999L)
                                method = "01100";
                            else
                                method = "";
                        }
                        catch(Exception e)
                        {
                            method = "";
                        }
                    } else
                    if(inputStr.indexOf("(3930)") > 0 || inputStr.indexOf("(3931)") > 0 || inputStr.indexOf("(3932)") > 0 || inputStr.indexOf("(3933)") > 0)
                    {
                        method = "01101";
                    } else
                    {
                        method = "";
                    }
                } else
                if(!inputStr.substring(0, 4).equals("(01)") || inputStr.substring(4, inputStr.length()).length() <= 13 || !inputStr.substring(4, 17).matches("[0-9]{13}"))
                {
                    // Reached when the string does not start "(01)9". It is left as "1" only if it
                    // begins "(01)" and more than 13 characters follow, the first 13 of them digits.
                    method = "00";
                }
            }
        } else
        {
            method = "00";
        }
        return method != "" ? method : defaultMethod;
    }

    // computes the element widths of a value with the given number of modules and elements
    private String getCombinatorialWidths(long value, long nModules, long elements, long maxWidth, boolean noNarrow)
    {
        // Walks the elements in order. For each one it tries widths 1, 2, ... and subtracts from
        // value the number of patterns the remaining elements could take with that choice,
        // stopping where value would go negative. The last element takes the modules left over, so
        // the result has `elements` digits summing to nModules. Traced for value 0, 4 modules and
        // 4 elements: each step counts one pattern, so value drops to -1 and returns to 0, and the
        // result is "1111".
        String widths = "";
        int bar = 0;
        int narrowMask = 0;
        while(true)
        {
            long barIndex = bar;
            long lastBar = elements - 1L;
            if(barIndex >= lastBar)
                return widths + Long.toString(nModules);
            int elementWidth = 1;
            // narrowMask holds a bit for each element still at width 1. When noNarrow is false and
            // no element so far is narrow, patterns whose remaining elements are all wider than 1
            // are left out of the count.
            int barMask = 1 << bar;
            narrowMask |= barMask;
            while(true)
            {
                long subModules = nModules - elementWidth;
                long remainingElements = elements - barIndex;
                long combinationSize = remainingElements - 2L;
                int combinationSizeInt = (int)combinationSize;
                int subValue = combinations((int)(subModules - 1L), combinationSizeInt);
                if(!noNarrow && narrowMask == 0)
                {
                    long lastRemaining = remainingElements - 1L;
                    if(subModules - lastRemaining >= lastRemaining)
                        subValue -= combinations((int)(subModules - remainingElements), combinationSizeInt);
                }
                int count;
                // With more than two elements left, patterns in which some element would exceed
                // maxWidth are subtracted. With only the last pair left, one pattern is dropped
                // when the remaining modules exceed maxWidth.
                if(remainingElements - 1L > 1L)
                {
                    int maxVal = (int)(subModules - combinationSize);
                    int lessVal = 0;
                    while((long)maxVal > maxWidth)
                    {
                        lessVal += combinations((int)(subModules - (long)maxVal - 1L), (int)(remainingElements - 3L));
                        maxVal--;
                    }
                    count = subValue - lessVal * (int)(lastBar - barIndex);
                } else
                {
                    count = subModules > maxWidth ? subValue - 1 : subValue;
                }
                value -= count;
                // A negative value means the target lies among the patterns for this width. Adding
                // count back gives the target's index within those patterns, which the next
                // element then works from.
                if(value < 0L)
                {
                    value = count + value;
                    widths += Integer.toString(elementWidth);
                    bar++;
                    nModules = subModules;
                    break;
                }
                elementWidth++;
                // Widening clears this element's narrow bit, so the mask shows whether any element
                // chosen so far has width 1.
                narrowMask &= ~barMask;
            }
        }
    }

    /**
     * The alphanumeric-mode set is digits, upper-case letters and the five symbols * , - . /. The
     * FNC1 marker is not in it, so getIsoLatchCode treats it separately.
     */
    private boolean isAlphanumericChar(char target)
    {
        if(target == '*')
            return true;
        if(target == ',')
            return true;
        if(target == '-')
            return true;
        if(target == '.')
            return true;
        if(target == '/')
            return true;
        if(Character.isDigit(target))
            return true;
        if(Character.isUpperCase(target))
            return true;
        return false;
    }

    // looks ahead from ISO mode and returns the latch code to numeric or alphanumeric mode, or ""
    private String getIsoLatchCode(String value)
    {
        // Looks at most ten characters ahead. The first four are read without a length check, so
        // the caller must supply at least four, which encodeApplicationIdentifiers ensures.
        int count = 10;
        if(value.length() < 10)
            count = value.length();
        char[] chars = value.substring(0, count).toCharArray();
        String latch = "";
        // Numeric mode is chosen when the first four characters are digits or FNC1 and every later
        // character in the window is numeric, FNC1 or alphanumeric.
        if(isCharNumberOrfnc1(chars[0]) && isCharNumberOrfnc1(chars[1]) && isCharNumberOrfnc1(chars[2]) && isCharNumberOrfnc1(chars[3]))
        {
            boolean allEncodable = true;
            for(int x = 4; x <= count - 1; x++)
            {
                if(!isCharNumberOrfnc1(chars[x]) && !isAlphanumericChar(chars[x]))
                {
                    allEncodable = false;
                    break;
                }
            }

            if(allEncodable)
                latch = numController;
        }
        // Alphanumeric mode needs at least five characters, all of them alphanumeric across the
        // whole window. A failing character returns "", which keeps the encoder in ISO mode.
        if(latch == "" && count >= 5 && isAlphanumericChar(chars[0]) && isAlphanumericChar(chars[1]) && isAlphanumericChar(chars[2]) && isAlphanumericChar(chars[3]) && isAlphanumericChar(chars[4]))
        {
            for(int x = 4; x < count; x++)
            {
                if(!isAlphanumericChar(chars[x]))
                    return latch;
            }

            return characterSetA;
        }
        return latch;
    }

    /**
     * Encodes the leftover element string in three modes, starting in numeric mode, and returns
     * the bits. lastEncodingNumeric records whether the last output was numeric. A latch set
     * inside one iteration lets the new mode's block further down handle the same character. x--
     * makes the next iteration repeat a character after a switch back to numeric mode or out of
     * ISO mode. methodLength and compressedLength feed the bit count used for a lone final digit.
     */
    private String encodeApplicationIdentifiers(String value, int methodLength, int compressedLength)
    {
        char[] chars = value.toCharArray();
        StringBuffer encoded = new StringBuffer();
        // 1 = numeric, 2 = alphanumeric, 3 = ISO 646
        int mode = 1;
        for(int x = 0; x <= value.length() - 1; x++)
        {
            if(mode == 1)
            {
                boolean pairEncoded;
                // A pair of digits, or a digit beside the FNC1 marker, goes out as one 7-bit
                // value, and x skips the second character.
                if(x <= value.length() - 2 && (Character.isDigit(chars[x]) && Character.isDigit(chars[x + 1]) || Character.isDigit(chars[x]) && chars[x + 1] == fnc1 || Character.isDigit(chars[x + 1]) && chars[x] == fnc1))
                {
                    encoded.append(encodeNumericPairs(value.substring(x, x + 2), 7));
                    x++;
                    lastEncodingNumeric = true;
                    pairEncoded = true;
                } else
                {
                    pairEncoded = false;
                }
                if(!pairEncoded)
                {
                    // With two or more characters left but no pair, the encoder latches to
                    // alphanumeric mode with "0000", and the mode 2 block below encodes the same
                    // character.
                    if(x <= value.length() - 2)
                    {
                        encoded.append(characterSetACode);
                        mode = 2;
                    }
                    // A final non-digit also latches to alphanumeric mode, since numeric mode
                    // writes only pairs.
                    if(x == value.length() - 1 && !Character.isDigit(chars[x]))
                    {
                        encoded.append(characterSetACode);
                        mode = 2;
                    }
                    // For a lone final digit, bitCount estimates the message length. It adds 1 for
                    // the linkage bit, plus 2 more for methods of 1, 2 or 5 bits, which carry the
                    // two variable-length bits. With 7 or more spare bits the digit is written as
                    // digit*11 + 18, which is 73 for 5. With 4 to 6 spare bits the encoder latches
                    // to alphanumeric mode and writes it there. Otherwise it is paired with the
                    // FNC1 marker, which also gives 73 for 5.
                    if(x == value.length() - 1 && Character.isDigit(chars[x]))
                    {
                        int bitCount = encoded.length() + 1 + methodLength + compressedLength;
                        if(methodLength == 1 || methodLength == 2 || methodLength == 5)
                            bitCount += 2;
                        int unusedBits = findUnusedCharacters(bitCount);
                        if(unusedBits >= 7)
                        {
                            String digitBits = intToBinaryString(Integer.parseInt(value.substring(x, x + 1)) * 11 + 18);
                            encoded.append(specalStringFunctions.PadLeft(digitBits, 7, '0'));
                        } else
                        if(unusedBits >= 4 && unusedBits <= 6)
                        {
                            encoded.append(characterSetACode);
                            mode = 2;
                        } else
                        {
                            encoded.append(encodeNumericPairs(value.substring(x, x + 1) + (char)fnc1, 7));
                        }
                        lastEncodingNumeric = true;
                    }
                }
            }
            // Entered in the same iteration right after a latch from numeric mode, so the latching
            // character is encoded here.
            if(mode == 2)
            {
                char current = chars[x];
                // FNC1 is written as "01111". A character outside the alphanumeric set latches to
                // ISO mode with "00100", and the mode 3 block below encodes it.
                if(current == fnc1)
                {
                    encoded.append("01111");
                } else
                if(!Character.isDigit(current) && current != fnc1 && (current > 'Z' || current < 'A') && current != '*' && current != ',' && current != '-' && current != '.' && current != '/')
                {
                    encoded.append(characterSetDefaultCode);
                    mode = 3;
                } else
                if(x <= value.length() - 6)
                {
                    if(Character.isDigit(chars[x]) && Character.isDigit(chars[x + 1]) && Character.isDigit(chars[x + 2]) && Character.isDigit(chars[x + 3]) && Character.isDigit(chars[x + 4]) && Character.isDigit(chars[x + 5]))
                    {
                        encoded.append(rangerTypeStr);
                        x--;
                        mode = 1;
                    }
                } else
                if(x == value.length() - 4 && Character.isDigit(chars[x]) && Character.isDigit(chars[x + 1]) && Character.isDigit(chars[x + 2]) && Character.isDigit(chars[x + 3]))
                {
                    encoded.append(rangerTypeStr);
                    x--;
                    mode = 1;
                }
                // The five symbols get fixed 6-bit codes. A digit is char - 43 in 5 bits ('0'
                // gives 5), and an upper-case letter is char - 33 in 6 bits ('A' gives 32). After
                // an FNC1 no code matches, so nothing more is written for it.
                if(mode == 2)
                {
                    char c1 = chars[x];
                    String code = null;
                    if(c1 == '*')
                        code = "111010";
                    else
                    if(c1 == ',')
                        code = "111011";
                    else
                    if(c1 == '-')
                        code = "111100";
                    else
                    if(c1 == '.')
                        code = "111101";
                    else
                    if(c1 == '/')
                        code = "111110";
                    else
                    if(Character.isDigit(c1))
                        code = specalStringFunctions.PadLeft(intToBinaryString(chars[x] - 43), 5, '0');
                    else
                    if(Character.isUpperCase(chars[x]))
                        code = specalStringFunctions.PadLeft(intToBinaryString(chars[x] - 33), 6, '0');
                    if(code != null)
                        encoded.append(code);
                    lastEncodingNumeric = false;
                }
            }
            // ISO mode looks for a latch only when four or more characters remain. Otherwise, or
            // when no latch comes back, the character goes out through get20SymbolCharacters. When
            // a latch is returned, it is written, the mode is set from whichever code it was, and
            // x-- repeats the character in the new mode.
            if(mode == 3)
            {
                if(chars[x] == fnc1)
                {
                    encoded.append("01111");
                } else
                {
                    String latch;
                    if(value.substring(x).length() >= 4)
                        latch = getIsoLatchCode(value.substring(x));
                    else
                        latch = "";
                    if(latch == "")
                    {
                        encoded.append(get20SymbolCharacters(chars[x]));
                        lastEncodingNumeric = false;
                    } else
                    {
                        encoded.append(latch);
                        mode = latch == numController ? 1 : latch == characterSetA ? 2 : mode;
                        x--;
                    }
                }
            }
        }

        // An empty result counts as numeric, so the padding step in GetDatabarExpandedBarWidths
        // starts with up to four zero bits.
        if(encoded.length() == 0)
            lastEncodingNumeric = true;
        return encoded.toString();
    }

    /**
     * These getters return the fields last set by loadOuterRangeTable or setOuterRangeTable, so
     * they must be read right after the load for the value in question.
     */
    private int getOuterRangeStart()
    {
        return outerRangeStart;
    }

    private int getOuterSymbolsA()
    {
        return outerOddModules;
    }

    private int getOuterSymbolsB()
    {
        return outerEvenModules;
    }

    private int getOuterWidthA()
    {
        return outerOddMaxWidth;
    }

    private int getOuterWidthB()
    {
        return outerEvenMaxWidth;
    }

    /**
     * The divisor is the even-element pattern count, so a value's offset from the range start
     * splits into an odd index (quotient) and an even index (remainder).
     */
    private int getOuterDivisor()
    {
        return outerEvenCombinations;
    }

    /**
     * Only delegates to loadOuterRangeTable.
     */
    private void setOuterRangeTable(long value)
    {
        loadOuterRangeTable(value);
    }

    /**
     * Finds the group whose range holds the value and stores its start, odd and even module
     * totals, maximum widths and pattern counts. Each group spans odd count × even count values;
     * group 1, for example, runs from 0 to 6538 × 28 − 1 = 183063. A value above 2013570 leaves
     * every field as the last load set it.
     */
    private void loadOuterRangeTable(long value)
    {
        if(value <= 183063L)
        {
            outerGroup = 1;
            outerRangeStart = 0;
            outerOddModules = 17;
            outerEvenModules = 9;
            outerOddMaxWidth = 6;
            outerEvenMaxWidth = 3;
            outerOddCombinations = 6538;
            outerEvenCombinations = 28;
            return;
        }
        if(value > 183063L && value <= 820063L)
        {
            outerGroup = 2;
            outerRangeStart = 183064;
            outerOddModules = 13;
            outerEvenModules = 13;
            outerOddMaxWidth = 5;
            outerEvenMaxWidth = 4;
            outerOddCombinations = 875;
            outerEvenCombinations = 728;
            return;
        }
        if(value > 820063L && value <= 1000775L)
        {
            outerGroup = 3;
            outerRangeStart = 820064;
            outerOddModules = 9;
            outerEvenModules = 17;
            outerOddMaxWidth = 3;
            outerEvenMaxWidth = 6;
            outerOddCombinations = 28;
            outerEvenCombinations = 6454;
            return;
        }
        if(value > 1000775L && value <= 1491020L)
        {
            outerGroup = 4;
            outerRangeStart = 1000776;
            outerOddModules = 15;
            outerEvenModules = 11;
            outerOddMaxWidth = 5;
            outerEvenMaxWidth = 4;
            outerOddCombinations = 2415;
            outerEvenCombinations = 203;
            return;
        }
        if(value > 1491020L && value <= 1979844L)
        {
            outerGroup = 5;
            outerRangeStart = 1491021;
            outerOddModules = 11;
            outerEvenModules = 15;
            outerOddMaxWidth = 4;
            outerEvenMaxWidth = 5;
            outerOddCombinations = 203;
            outerEvenCombinations = 2408;
            return;
        }
        if(value > 1979844L && value <= 1996938L)
        {
            outerGroup = 6;
            outerRangeStart = 1979845;
            outerOddModules = 19;
            outerEvenModules = 7;
            outerOddMaxWidth = 8;
            outerEvenMaxWidth = 1;
            outerOddCombinations = 17094;
            outerEvenCombinations = 1;
            return;
        }
        if(value > 1996938L && value <= 2013570L)
        {
            outerGroup = 7;
            outerRangeStart = 1996939;
            outerOddModules = 7;
            outerEvenModules = 19;
            outerOddMaxWidth = 1;
            outerEvenMaxWidth = 8;
            outerOddCombinations = 1;
            outerEvenCombinations = 16632;
        }
    }

    /**
     * These getters return the fields last set by loadSecondRangeTable or setSecondRangeTable.
     */
    private int getSecondRangeStart()
    {
        return secondRangeStart;
    }

    private int getSecondSymbolsA()
    {
        return secondOddModules;
    }

    private int getSecondSymbolsB()
    {
        return secondEvenModules;
    }

    private int getSecondWidthA()
    {
        return secondOddMaxWidth;
    }

    private int getSecondWidthB()
    {
        return secondEvenMaxWidth;
    }

    /**
     * The even pattern count is the divisor here as well: quotient for odd widths, remainder for
     * even widths.
     */
    private int getSecondDivisor()
    {
        return secondEvenCombinations;
    }

    private void setSecondRangeTable(long value)
    {
        loadSecondRangeTable(value);
    }

    /**
     * Groups for the outer characters of the four-character layout, values 0 to 2840. Group 3
     * starts at 961 and spans 31 × 34 = 1054 values, up to 2014. A value above 2840 leaves the
     * fields unchanged.
     */
    private void loadSecondRangeTable(long value)
    {
        if(value <= 160L)
        {
            secondGroup = 1;
            secondRangeStart = 0;
            secondOddModules = 12;
            secondEvenModules = 4;
            secondOddMaxWidth = 8;
            secondEvenMaxWidth = 1;
            secondOddCombinations = 161;
            secondEvenCombinations = 1;
            return;
        }
        if(value > 160L && value <= 960L)
        {
            secondGroup = 2;
            secondRangeStart = 161;
            secondOddModules = 10;
            secondEvenModules = 6;
            secondOddMaxWidth = 6;
            secondEvenMaxWidth = 3;
            secondOddCombinations = 80;
            secondEvenCombinations = 10;
            return;
        }
        if(value > 960L && value <= 2014L)
        {
            secondGroup = 3;
            secondRangeStart = 961;
            secondOddModules = 8;
            secondEvenModules = 8;
            secondOddMaxWidth = 4;
            secondEvenMaxWidth = 5;
            secondOddCombinations = 31;
            secondEvenCombinations = 34;
            return;
        }
        if(value > 2014L && value <= 2714L)
        {
            secondGroup = 4;
            secondRangeStart = 2015;
            secondOddModules = 6;
            secondEvenModules = 10;
            secondOddMaxWidth = 3;
            secondEvenMaxWidth = 6;
            secondOddCombinations = 10;
            secondEvenCombinations = 70;
            return;
        }
        if(value > 2714L && value <= 2840L)
        {
            secondGroup = 5;
            secondRangeStart = 2715;
            secondOddModules = 4;
            secondEvenModules = 12;
            secondOddMaxWidth = 1;
            secondEvenMaxWidth = 8;
            secondOddCombinations = 1;
            secondEvenCombinations = 126;
        }
    }

    private int getThirdRangeStart()
    {
        return thirdRangeStart;
    }

    private int getThirdSymbolsA()
    {
        return thirdOddModules;
    }

    private int getThirdSymbolsB()
    {
        return thirdEvenModules;
    }

    private int getThirdWidthA()
    {
        return thirdOddMaxWidth;
    }

    private int getThirdWidthB()
    {
        return thirdEvenMaxWidth;
    }

    /**
     * Unlike the other tables, this divisor is the odd pattern count. For inner characters the
     * remainder therefore gives the odd widths and the quotient the even widths.
     */
    private int getThirdDivisor()
    {
        return thirdOddCombinations;
    }

    private void setThirdRangeTable(long value)
    {
        loadThirdRangeTable(value);
    }

    /**
     * Groups for the inner characters of the four-character layout, values 0 to 1596. Group 1
     * spans 4 × 84 = 336 values. A value above 1596 leaves the fields unchanged.
     */
    private void loadThirdRangeTable(long value)
    {
        if(value <= 335L)
        {
            thirdGroup = 1;
            thirdRangeStart = 0;
            thirdOddModules = 5;
            thirdEvenModules = 10;
            thirdOddMaxWidth = 2;
            thirdEvenMaxWidth = 7;
            thirdOddCombinations = 4;
            thirdEvenCombinations = 84;
            return;
        }
        if(value > 335L && value <= 1035L)
        {
            thirdGroup = 2;
            thirdRangeStart = 336;
            thirdOddModules = 7;
            thirdEvenModules = 8;
            thirdOddMaxWidth = 4;
            thirdEvenMaxWidth = 5;
            thirdOddCombinations = 20;
            thirdEvenCombinations = 35;
            return;
        }
        if(value > 1035L && value <= 1515L)
        {
            thirdGroup = 3;
            thirdRangeStart = 1036;
            thirdOddModules = 9;
            thirdEvenModules = 6;
            thirdOddMaxWidth = 6;
            thirdEvenMaxWidth = 3;
            thirdOddCombinations = 48;
            thirdEvenCombinations = 10;
            return;
        }
        if(value > 1515L && value <= 1596L)
        {
            thirdGroup = 4;
            thirdRangeStart = 1516;
            thirdOddModules = 11;
            thirdEvenModules = 4;
            thirdOddMaxWidth = 8;
            thirdEvenMaxWidth = 1;
            thirdOddCombinations = 81;
            thirdEvenCombinations = 1;
        }
    }

    /**
     * These getters return the fields last set by loadFourthRangeTable or setFourthRangeTable.
     */
    private int getFourthRangeStart()
    {
        return fourthRangeStart;
    }

    private int getFourthSymbolsA()
    {
        return fourthOddModules;
    }

    private int getFourthSymbolsB()
    {
        return fourthEvenModules;
    }

    private int getFourthWidthA()
    {
        return fourthOddMaxWidth;
    }

    private int getFourthWidthB()
    {
        return fourthEvenMaxWidth;
    }

    private int getFourthDivisor()
    {
        return fourthEvenCombinations;
    }

    private void setFourthRangeTable(long value)
    {
        loadFourthRangeTable(value);
    }

    /**
     * Groups for the 12-bit characters of the variable-length layout and its check character,
     * values 0 to 4191; group 1 spans 87 × 4 = 348 values. Every 12-bit chunk (at most 4095) and
     * every result of computeExpandedChecksum (at most 4008) falls inside a group.
     */
    private void loadFourthRangeTable(long value)
    {
        if(value <= 347L)
        {
            fourthGroup = 1;
            fourthRangeStart = 0;
            fourthOddModules = 12;
            fourthEvenModules = 5;
            fourthOddMaxWidth = 7;
            fourthEvenMaxWidth = 2;
            fourthOddCombinations = 87;
            fourthEvenCombinations = 4;
            return;
        }
        if(value > 347L && value <= 1387L)
        {
            fourthGroup = 2;
            fourthRangeStart = 348;
            fourthOddModules = 10;
            fourthEvenModules = 7;
            fourthOddMaxWidth = 5;
            fourthEvenMaxWidth = 4;
            fourthOddCombinations = 52;
            fourthEvenCombinations = 20;
            return;
        }
        if(value > 1387L && value <= 2947L)
        {
            fourthGroup = 3;
            fourthRangeStart = 1388;
            fourthOddModules = 8;
            fourthEvenModules = 9;
            fourthOddMaxWidth = 4;
            fourthEvenMaxWidth = 5;
            fourthOddCombinations = 30;
            fourthEvenCombinations = 52;
            return;
        }
        if(value > 2947L && value <= 3987L)
        {
            fourthGroup = 4;
            fourthRangeStart = 2948;
            fourthOddModules = 6;
            fourthEvenModules = 11;
            fourthOddMaxWidth = 3;
            fourthEvenMaxWidth = 6;
            fourthOddCombinations = 10;
            fourthEvenCombinations = 104;
            return;
        }
        if(value > 3987L && value <= 4191L)
        {
            fourthGroup = 5;
            fourthRangeStart = 3988;
            fourthOddModules = 4;
            fourthEvenModules = 13;
            fourthOddMaxWidth = 1;
            fourthEvenMaxWidth = 8;
            fourthOddCombinations = 1;
            fourthEvenCombinations = 204;
        }
    }

    // number of padding bits needed to fill the last symbol character
    private int findUnusedCharacters(int bitCount)
    {
        int symbolCount;
        // Up to 252 bits, the number of 12-bit characters is rounded up, raised to at least 3, and
        // raised by one more when that next count leaves a remainder of 1 modulo gtinColumnMax.
        // For 40 bits with gtinColumnMax 4: 51 / 12 = 4, and 5 % 4 is 1, so 5 characters and 60 −
        // 40 = 20 spare bits. gtinColumnMax must not be 0, or the modulo throws
        // ArithmeticException.
        if(bitCount <= 252)
        {
            symbolCount = (bitCount + 11) / 12;
            if(symbolCount < 3)
                symbolCount = 3;
            int nextCount = symbolCount + 1;
            int columns = gtinColumnMax;
            if((nextCount + columns) % columns == 1)
                symbolCount = nextCount;
        } else
        {
            symbolCount = 0;
        }
        return symbolCount * 12 - bitCount;
    }

    /**
     * Builds the four-character layout from a decimal number string. 4537077 = 1597 × 2841, so for
     * inputs below 4537077 squared the splits give outer values v1 and v3 of 0 to 2840 for the
     * second range table. They also give inner values v2 and v4 of 0 to 1596 for the third.
     * Long.parseLong throws on any non-numeric input.
     */
    protected String GetDatabarBarWidths(String valueIn)
    {
        StringBuffer gtintmpBuffer = new StringBuffer();
        long value = Long.parseLong(valueIn);
        long b1 = value / 4537077L;
        long b2 = value % 4537077L;
        long v1Long = b1 / 1597L;
        long v2Long = b1 % 1597L;
        long v3Long = b2 / 1597L;
        long v4Long = b2 % 1597L;
        loadSecondRangeTable(v1Long);
        long gg = (v1Long - (long)getSecondRangeStart()) / (long)getSecondDivisor();
        long HH = (v1Long - (long)getSecondRangeStart()) % (long)getSecondDivisor();
        String CombinatorialOne = getCombinatorialWidths(gg, getSecondSymbolsA(), 4L, getSecondWidthA(), true);
        String CombinatorialTwo = getCombinatorialWidths(HH, getSecondSymbolsB(), 4L, getSecondWidthB(), false);
        String combinatorialResultLeftLeft = "";
        // The left outer character interleaves odd and even widths, odd first, in forward order.
        for(int p = 0; p <= 3; p++)
        {
            combinatorialResultLeftLeft += CombinatorialOne.substring(p, p + 1);
            combinatorialResultLeftLeft += CombinatorialTwo.substring(p, p + 1);
        }

        setSecondRangeTable(v3Long);
        long ggRight = (v3Long - (long)getSecondRangeStart()) / (long)getSecondDivisor();
        long HHRight = (v3Long - (long)getSecondRangeStart()) % (long)getSecondDivisor();
        String CombinatorialThree = getCombinatorialWidths(ggRight, getSecondSymbolsA(), 4L, getSecondWidthA(), true);
        String CombinatorialFour = getCombinatorialWidths(HHRight, getSecondSymbolsB(), 4L, getSecondWidthB(), false);
        String combinatorialResultRightRight = "";
        // The right outer character is built backwards with even first, mirroring the left.
        for(int cc = 3; cc >= 0; cc--)
        {
            combinatorialResultRightRight += CombinatorialFour.substring(cc, cc + 1);
            combinatorialResultRightRight += CombinatorialThree.substring(cc, cc + 1);
        }

        loadThirdRangeTable(v2Long);
        long ggLeft = (v2Long - (long)getThirdRangeStart()) / (long)getThirdDivisor();
        long HHLeft = (v2Long - (long)getThirdRangeStart()) % (long)getThirdDivisor();
        // Inner characters take their odd widths from the remainder and even widths from the
        // quotient, matching getThirdDivisor. The left inner one is built backwards with even
        // first.
        String CombinatorialSix = getCombinatorialWidths(HHLeft, getThirdSymbolsA(), 4L, getThirdWidthA(), false);
        String CombinatorialFive = getCombinatorialWidths(ggLeft, getThirdSymbolsB(), 4L, getThirdWidthB(), true);
        String combinatorialResultLeftRight = "";
        for(int cc = 3; cc >= 0; cc--)
        {
            combinatorialResultLeftRight += CombinatorialFive.substring(cc, cc + 1);
            combinatorialResultLeftRight += CombinatorialSix.substring(cc, cc + 1);
        }

        setThirdRangeTable(v4Long);
        long ggRightRight = (v4Long - (long)getThirdRangeStart()) / (long)getThirdDivisor();
        long HHRightRight = (v4Long - (long)getThirdRangeStart()) % (long)getThirdDivisor();
        String CombinatorialEight = getCombinatorialWidths(HHRightRight, getThirdSymbolsA(), 4L, getThirdWidthA(), false);
        String CombinatorialSeven = getCombinatorialWidths(ggRightRight, getThirdSymbolsB(), 4L, getThirdWidthB(), true);
        String combinatorialResultRightLeft = "";
        // The right inner character runs forwards with odd first.
        for(int cc = 0; cc <= 3; cc++)
        {
            combinatorialResultRightLeft += CombinatorialEight.substring(cc, cc + 1);
            combinatorialResultRightLeft += CombinatorialSeven.substring(cc, cc + 1);
        }

        // The arguments go in the order left outer, left inner, right outer, right inner, which
        // fixes the weight set each string gets.
        int check2dChecksum79 = calculate2DChecksum79(combinatorialResultLeftLeft, combinatorialResultLeftRight, combinatorialResultRightRight, combinatorialResultRightLeft);
        display2DElements(check2dChecksum79);
        // Output order: guard, left outer, left finder, left inner, right inner, right finder,
        // right outer, guard. Each character adds eight width digits and each finder five.
        gtintmpBuffer.append(end_9997_fixedvalue).append(combinatorialResultLeftLeft).append(whereToInsertLeftDatabarPattern).append(combinatorialResultLeftRight).append(combinatorialResultRightLeft).append(whereToInsertRightDatabarPattern).append(combinatorialResultRightRight).append(end_9997_fixedvalue);
        // Clearing both finder fields lets the next call on this instance append the right pattern
        // to an empty string.
        whereToInsertLeftDatabarPattern = "";
        whereToInsertRightDatabarPattern = "";
        return gtintmpBuffer.toString();
    }

    /**
     * Builds the variable-length layout from an element string in "(AI)value" form. dd goes to
     * gtinColumnMax for the padding calculation and must be nonzero. The message is the linkage
     * bit, method bits, optional two variable-length bits, compressed prefix, encoded remainder
     * and padding, cut into 12-bit characters. A check character and finder patterns are then
     * added. The result is "-1" when the symbol would need fewer than 4 or more than 22
     * characters.
     */
    protected String GetDatabarExpandedBarWidths(String GTIN, int dd)
    {
        gtinColumnMax = dd;
        StringBuffer Message1Buffer = new StringBuffer();
        StringBuffer b1_vector1 = new StringBuffer();
        StringBuffer END_9993_FixedValue_intToBinaryString = new StringBuffer();
        String AIValue1 = "";
        if(isLinkage)
            Message1Buffer.append("1");
        else
            Message1Buffer.append("0");
        AIValue1 = getDatabarSegmentBinaryString(GTIN);
        Message1Buffer.append(AIValue1);
        parseDatabarApplicationIdentifiers(AIValue1, GTIN);
        // The general encoder works on the leftover string, and its bits replace finalAIValue.
        // From here on that field holds bits rather than characters.
        String AIValue3 = encodeApplicationIdentifiers(finalAIValue, AIValue1.length(), rangerLinterIntString.length());
        finalAIValue = AIValue3;
        // Message length in bits is the method length, plus 3 for the linkage bit and the two
        // variable-length bits these four methods carry, or 1 for the linkage bit alone, plus the
        // prefix and the encoded remainder. For method "0100" that is 4 + 1 + 55 = 60. With
        // gtinColumnMax 4 this needs no padding: 5 data characters, 6 symbol characters.
        int numberOfSegments = AIValue1.length();
        if(AIValue1 == "1" || AIValue1 == "00" || AIValue1 == "01100" || AIValue1 == "01101")
            numberOfSegments += 3;
        else
            numberOfSegments++;
        numberOfSegments += rangerLinterIntString.length() + finalAIValue.length();
        int emptySpaceNeeded = findUnusedCharacters(numberOfSegments);
        int dataCharacterCount = (numberOfSegments + emptySpaceNeeded) / 12;
        // one extra symbol character carries the check value
        int numberOfSymbols = dataCharacterCount + 1;
        // Only 4 to 22 symbol characters are accepted; anything else returns "-1".
        if(numberOfSymbols >= 4 && numberOfSymbols <= 22)
        {
            if(AIValue1 == "1" || AIValue1 == "00" || AIValue1 == "01100" || AIValue1 == "01101")
            {
                // The two variable-length bits: 0 for an even symbol count and 1 for odd, then 0
                // for up to 14 characters and 1 above. For 6 symbol characters they are "00".
                if(numberOfSymbols % 2 == 0)
                    b1_vector1.append("0");
                else
                    b1_vector1.append("1");
                if(numberOfSymbols <= 14)
                    b1_vector1.append("0");
                else
                    b1_vector1.append("1");
            }
            String rr = "";
            if(emptySpaceNeeded > 0)
            {
                // After numeric output, up to four zeros come first; up to four spare bits are
                // passed to PadRight. For 9 spare bits the result is "0000" and then "00100".
                // Otherwise padding starts straight with the repeating pattern, so 7 spare bits
                // give "0010000".
                if(lastEncodingNumeric)
                {
                    if(emptySpaceNeeded <= 4)
                    {
                        rr = specalStringFunctions.PadRight(rr, emptySpaceNeeded, '0');
                        emptySpaceNeeded = 0;
                    } else
                    {
                        rr = "0000";
                        emptySpaceNeeded -= 4;
                    }
                }
                // padding repeats the pattern 00100
                while(emptySpaceNeeded > 0)
                {
                    for(int startPad = 1; startPad <= 5; startPad++)
                    {
                        if(startPad == 3)
                            rr += "1";
                        else
                            rr += "0";
                        emptySpaceNeeded--;
                        if(emptySpaceNeeded == 0)
                            break;
                    }
                }
            }
            Message1Buffer.append(b1_vector1.toString());
            Message1Buffer.append(rangerLinterIntString);
            Message1Buffer.append(finalAIValue);
            Message1Buffer.append(rr);
            String Segment_d[] = new String[dataCharacterCount];
            int Segment_e[] = new int[dataCharacterCount];
            int Segment_F[] = new int[dataCharacterCount];
            int Segment_G[] = new int[dataCharacterCount];
            String Segment_J[] = new String[dataCharacterCount];
            String Segment_K[] = new String[dataCharacterCount];
            int beginLoop = 1;
            // Each pass takes the next 12 bits, finds its group in the fourth range table, and
            // splits it into odd widths (quotient) and even widths (remainder, noNarrow true).
            // Odd-numbered characters are written backwards with even first; even-numbered ones
            // forwards with odd first. Segment_d first holds the raw bits, then the eight width
            // digits.
            for(int x = 0; beginLoop <= dataCharacterCount; x += 12)
            {
                int pos = beginLoop - 1;
                int loopTo = x + 12;
                Segment_d[pos] = Message1Buffer.substring(x, loopTo);
                Segment_e[pos] = binaryStringToIntb(Segment_d[pos]);
                loadFourthRangeTable(Segment_e[pos]);
                if(getFourthDivisor() == 0)
                    return "";
                Segment_F[pos] = (Segment_e[pos] - getFourthRangeStart()) / getFourthDivisor();
                Segment_G[pos] = (Segment_e[pos] - getFourthRangeStart()) % getFourthDivisor();
                Segment_J[pos] = getCombinatorialWidths(Segment_F[pos], getFourthSymbolsA(), 4L, getFourthWidthA(), false);
                Segment_K[pos] = getCombinatorialWidths(Segment_G[pos], getFourthSymbolsB(), 4L, getFourthWidthB(), true);
                Segment_d[pos] = "";
                int loopTo2 = 3;
                if(beginLoop % 2 != 0)
                {
                    for(int i = loopTo2; i >= 0; i += -1)
                    {
                        Segment_d[pos] += Segment_K[pos].substring(i, i + 1);
                        Segment_d[pos] += Segment_J[pos].substring(i, i + 1);
                    }

                } else
                {
                    for(int i = 0; i <= loopTo2; i++)
                    {
                        Segment_d[pos] += Segment_J[pos].substring(i, i + 1);
                        Segment_d[pos] += Segment_K[pos].substring(i, i + 1);
                    }

                }
                beginLoop++;
            }

            // numFinderPatterns exposes through a protected field how many finder patterns this
            // symbol uses.
            String numericValuePattern21Str[] = getFinderPatterns(numberOfSymbols);
            numFinderPatterns = numericValuePattern21Str.length;
            // The check value is encoded like a data character, but in forward order with odd
            // widths first, and it is placed before the first finder.
            int valueEFAC = computeExpandedChecksum(Segment_d, dataCharacterCount);
            setFourthRangeTable(valueEFAC);
            long WW_Fourth = (valueEFAC - getFourthRangeStart()) / getFourthDivisor();
            long XX_Fourth = (valueEFAC - getFourthRangeStart()) % getFourthDivisor();
            String Overlap07XVector = getCombinatorialWidths(XX_Fourth, getFourthSymbolsB(), 4L, getFourthWidthB(), true);
            String Overlap07YVector = getCombinatorialWidths(WW_Fourth, getFourthSymbolsA(), 4L, getFourthWidthA(), false);
            StringBuffer aVector = new StringBuffer();
            for(int cc = 0; cc <= 3; cc++)
            {
                aVector.append(Overlap07YVector.substring(cc, cc + 1));
                aVector.append(Overlap07XVector.substring(cc, cc + 1));
            }

            String Segment_al = aVector.toString();
            // Layout: check character, first finder, then the data characters with the next finder
            // after every second one. For 4 symbol characters that is check, finder 0, data 1,
            // data 2, finder 1, data 3.
            END_9993_FixedValue_intToBinaryString.append(Segment_al);
            END_9993_FixedValue_intToBinaryString.append(numericValuePattern21Str[0]);
            int tmpLength = 1;
            beginLoop = 1;
            do
            {
                if(beginLoop > dataCharacterCount)
                    break;
                END_9993_FixedValue_intToBinaryString.append(Segment_d[beginLoop - 1]);
                if(beginLoop % 2 == 0)
                {
                    END_9993_FixedValue_intToBinaryString.append(numericValuePattern21Str[tmpLength]);
                    tmpLength++;
                }
                beginLoop++;
            } while(true);
            if(tmpLength != numericValuePattern21Str.length)
                END_9993_FixedValue_intToBinaryString.append(numericValuePattern21Str[tmpLength - 1]);
        } else
        {
            END_9993_FixedValue_intToBinaryString.delete(0, END_9993_FixedValue_intToBinaryString.length());
            return "-1";
        }
        return END_9993_FixedValue_intToBinaryString.toString();
    }

    /**
     * Builds the two-character layout from a decimal number string. The value splits by 2013571,
     * one more than the top of the outer range table, into a high part and a low part. Each part
     * maps through that table into seven odd and seven even widths. The high part's character
     * comes first, then the check pattern, then the low part's character, all between two guard
     * pairs.
     */
    protected String GetDatabarLimitedBarWidths(String GTIN)
    {
        StringBuffer tmpSegment = new StringBuffer();
        StringBuffer tmpSegmentLeft = new StringBuffer();
        StringBuffer tmpSegmentRight = new StringBuffer();
        long val2Long = Long.parseLong(GTIN);
        // With linkage a fixed offset is added before the split, so the same number gives
        // different widths with and without linkage.
        if(isLinkage)
            val2Long += Long.parseLong("2015133531096");
        long aa2Long = val2Long / 2013571L;
        long bb2Long = val2Long % 2013571L;
        // The quotient must also fall within 0 to 2013570 for loadOuterRangeTable to set the
        // fields. A larger quotient leaves the fields as the last load set them.
        loadOuterRangeTable(aa2Long);
        long xx1Long = (aa2Long - (long)getOuterRangeStart()) / (long)getOuterDivisor();
        long yy1Long = (aa2Long - (long)getOuterRangeStart()) % (long)getOuterDivisor();
        String Overlap01XVector = getCombinatorialWidths(xx1Long, getOuterSymbolsA(), 7L, getOuterWidthA(), true);
        String Overlap01YVector = getCombinatorialWidths(yy1Long, getOuterSymbolsB(), 7L, getOuterWidthB(), false);
        setOuterRangeTable(bb2Long);
        long xx2Long = (bb2Long - (long)getOuterRangeStart()) / (long)getOuterDivisor();
        long yy2Long = (bb2Long - (long)getOuterRangeStart()) % (long)getOuterDivisor();
        String Overlap05YVector = getCombinatorialWidths(xx2Long, getOuterSymbolsA(), 7L, getOuterWidthA(), true);
        String Overlap05XVector = getCombinatorialWidths(yy2Long, getOuterSymbolsB(), 7L, getOuterWidthB(), false);
        // Both characters interleave odd and even widths, odd first, in forward order.
        // tmpSegmentRight holds the high part and tmpSegmentLeft the low part.
        for(int oo = 0; oo < 7; oo++)
        {
            tmpSegmentLeft.append(Overlap05YVector.substring(oo, oo + 1));
            tmpSegmentLeft.append(Overlap05XVector.substring(oo, oo + 1));
            tmpSegmentRight.append(Overlap01XVector.substring(oo, oo + 1));
            tmpSegmentRight.append(Overlap01YVector.substring(oo, oo + 1));
        }

        // The high part's widths take the odd weights and the low part's the even weights.
        int checksum = calculateChecksum14(tmpSegmentRight.toString(), tmpSegmentLeft.toString());
        tmpSegment.append(end_9997_fixedvalue).append(tmpSegmentRight.toString()).append(findLinearBarWidthsInParams(checksum)).append(tmpSegmentLeft.toString()).append(end_9997_fixedvalue);
        return tmpSegment.toString();
    }
    /**
     * Latch from alphanumeric back to numeric mode.
     */
    private static String rangerTypeStr = "000";
    /**
     * Latch from numeric to alphanumeric mode.
     */
    private static String characterSetACode = "0000";
    /**
     * Latch from alphanumeric to ISO mode.
     */
    private static String characterSetDefaultCode = "00100";
    /**
     * Latch from ISO to numeric mode, returned by getIsoLatchCode.
     */
    private static String numController = "000";
    /**
     * Latch from ISO to alphanumeric mode, returned by getIsoLatchCode.
     */
    private static String characterSetA = "00100";
    /**
     * Set from dd by GetDatabarExpandedBarWidths and used by findUnusedCharacters as a modulo
     * divisor, so it must be nonzero before any padding count.
     */
    private int gtinColumnMax = 0;
    /**
     * Supplies the PadLeft and PadRight calls used on bit strings.
     */
    private SpecialStringFunctions specalStringFunctions = new SpecialStringFunctions();
    /**
     * Finder patterns chosen by display2DElements, then read and cleared by GetDatabarBarWidths.
     */
    private String whereToInsertLeftDatabarPattern = "";
    private String whereToInsertRightDatabarPattern = "";
    /**
     * Compressed binary prefix from parseDatabarApplicationIdentifiers, placed after the method
     * and variable-length bits.
     */
    private String rangerLinterIntString = "";
    /**
     * Holds the leftover element string after parsing, then the encoded bits once
     * GetDatabarExpandedBarWidths replaces it.
     */
    private String finalAIValue = "";
    /**
     * Whether the encoder's last output was numeric. The padding step reads it to decide whether
     * to begin with zeros.
     */
    private boolean lastEncodingNumeric = false;
    /**
     * Finder pattern count of the last variable-length symbol.
     */
    protected int numFinderPatterns = 0;
    /**
     * True when display2DElements chose right index 3.
     */
    protected boolean SpecialCaseStackedOmni = false;
    /**
     * Outer range table fields. Each load overwrites them together, or leaves all of them
     * unchanged when the value is out of range.
     */
    private int outerGroup = 0;
    private int outerRangeStart = 0;
    private int outerOddModules = 0;
    private int outerEvenModules = 0;
    private int outerOddMaxWidth = 0;
    private int outerEvenMaxWidth = 0;
    private int outerOddCombinations = 0;
    private int outerEvenCombinations = 0;
    /**
     * Second range table fields, loaded for each outer value of the four-character layout.
     */
    private int secondGroup = 0;
    private int secondRangeStart = 0;
    private int secondOddModules = 0;
    private int secondEvenModules = 0;
    private int secondOddMaxWidth = 0;
    private int secondEvenMaxWidth = 0;
    private int secondOddCombinations = 0;
    private int secondEvenCombinations = 0;
    /**
     * Third range table fields, loaded for each inner value of the four-character layout.
     */
    private int thirdGroup = 0;
    private int thirdRangeStart = 0;
    private int thirdOddModules = 0;
    private int thirdEvenModules = 0;
    private int thirdOddMaxWidth = 0;
    private int thirdEvenMaxWidth = 0;
    private int thirdOddCombinations = 0;
    private int thirdEvenCombinations = 0;
    /**
     * Fourth range table fields, loaded for each 12-bit chunk and for the check value of the
     * variable-length layout.
     */
    private int fourthGroup = 0;
    private int fourthRangeStart = 0;
    private int fourthOddModules = 0;
    private int fourthEvenModules = 0;
    private int fourthOddMaxWidth = 0;
    private int fourthEvenMaxWidth = 0;
    private int fourthOddCombinations = 0;
    private int fourthEvenCombinations = 0;
}
