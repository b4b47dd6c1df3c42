/*
 * Turns a numeric or text payload into a string of font letters that draws a DataBar-family
 * barcode. Each public encoder first runs the evaluation-notice step, then cleans its input
 * through PrepDataBarUserData, gets a string of element-width digits from a new
 * CalculateDataBarWidths, and expands those digits into modules. Single-row symbols go through
 * createcode, which turns digit pairs into letters. Expanded and Stacked symbols expand widths
 * into 0/1 module arrays and pick one letter per module from combinations of row and separator
 * flags. Multi-row output separates rows with a carriage return and line feed.
 */
package com.fenrevik;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

  /**
   * Keeps no per-call state apart from the StringFunctions helper; each encoder builds its own
   * calculator and local arrays, so calls share only the static counter.
   */
  public class DataBar
  {
   /**
    * Counts encoder calls across all instances. Each encoder increments it before calling
    * DemoPopUp, which shows its dialog only while the value is below 2, so in single-threaded use
    * only the first call in the process sees the dialog.
    */
   static int numberofuses = 0;
   /**
    * When true, every public encoder increments numberofuses and calls DemoPopUp before encoding;
    * when false, both steps are skipped.
    */
   static boolean Demo = true;

   /**
    * Supplies PadLeft for input normalisation and Reverse for flipping rows of an Expanded symbol.
    */
   private SpecialStringFunctions StringFunctions = new SpecialStringFunctions();

   /**
    * Shows a modal dialog with no parent frame (message type 1 is
    * JOptionPane.INFORMATION_MESSAGE), so the calling encoder blocks until the user closes it.
    */
   private static void DemoPopUp()
   {
      if (numberofuses < 2)
      {
         JOptionPane.showMessageDialog(null, 
  "This is an evaluation version of an ExampleVendor.example product. \n\nTo permanently remove this pop-up screen, purchase the Developer Licence or above and replace the class. \nTo purchase the product, visit: http://www.examplevendor.example/barcode-fonts", 
  "ExampleVendor.example Java Font Encoder Demo Version", 
  1, 
  new ImageIcon("..\\com\\fenrevik\\idautomation.png"));
      }
   }
   
   /**
    * Converts a width-digit string into font text two digits at a time. The first digit of each
    * pair picks a letter, 'a' for 1 through 'i' for 9, and the second digit is copied as is, so
    * "2314" becomes "b3a4". A '0' or a non-digit in either slot adds nothing for that slot. The
    * input must have even length, because with an odd length charAt(i+1) throws
    * StringIndexOutOfBoundsException on the last pair; empty input returns an empty string.
    */
   private String createcode(String rawinput) 
   {
      int i;
      String output = "";

      for (i = 0; i < rawinput.length(); i += 2) 
      {
        if (rawinput.charAt(i) == '1') output += "a";
        if (rawinput.charAt(i) == '2') output += "b";
        if (rawinput.charAt(i) == '3') output += "c";
        if (rawinput.charAt(i) == '4') output += "d";
        if (rawinput.charAt(i) == '5') output += "e";
        if (rawinput.charAt(i) == '6') output += "f";
        if (rawinput.charAt(i) == '7') output += "g";
        if (rawinput.charAt(i) == '8') output += "h";
        if (rawinput.charAt(i) == '9') output += "i";
        if (rawinput.charAt(i+1) == '1') output +="1";
        if (rawinput.charAt(i+1) == '2') output += "2";
        if (rawinput.charAt(i+1) == '3') output += "3";
        if (rawinput.charAt(i+1) == '4') output += "4";
        if (rawinput.charAt(i+1) == '5') output += "5";
        if (rawinput.charAt(i+1) == '6') output += "6";
        if (rawinput.charAt(i+1) == '7') output += "7";
        if (rawinput.charAt(i+1) == '8') output += "8";
        if (rawinput.charAt(i+1) == '9') output += "9";
      }

      return output;
   }
   
   /**
    * Normalises raw input for the named symbology and returns an empty string when a numeric value
    * is out of range. The DataBar-family names are reduced to digits and range-checked. Any other
    * type name, including the empty string passed by the Expanded encoder, keeps only a whitelist
    * of characters, capped at 70.
    */
   private String PrepDataBarUserData(String userdata, String databartype)
   {
      String zeros = "";
      int i = 0;
      StringBuffer CleanUserData = new StringBuffer();
      StringBuffer PartialUserData = new StringBuffer();

      if((databartype == "Databar") || (databartype == "DatabarStacked") || (databartype == "DatabarStackedOmnidirectional") || (databartype == "DatabarTruncated ") || (databartype == "DatabarLimited"))
      {
         // Brings the input to 14 characters: longer input is cut to its first 14, and shorter
         // input goes through PadLeft with width 14 and '0'.
         if (userdata.length() > 14)
         {
            PartialUserData.append(userdata.substring(0, 14));
         }
         else if (userdata.length() == 14)
         {
            PartialUserData.append(userdata);
         }
         else if (userdata.length() < 14 )
         {
            zeros = StringFunctions.PadLeft(userdata, 14, '0');
            PartialUserData.append(zeros);
         }

         // Keeps digit characters from positions 0 to 12 only, because the condition i < length -
         // 1 excludes position 13. So "12345678901234" yields "1234567890123", and any non-digit
         // within the first 13 positions shortens the result.
         for (i = 0; i < PartialUserData.length(); i++)
         {
            if (java.lang.Character.isDigit(PartialUserData.charAt(i)) && (i < PartialUserData.length() - 1))
            {
               CleanUserData.append(PartialUserData.substring(i, i + 1));
            }
         }

         // If filtering dropped characters, a PadLeft filler of 13 minus the current length in '0'
         // is inserted at the front, so the range checks parse a full-width number.
         if (CleanUserData.length() < 13)
         {
            CleanUserData.insert(0, StringFunctions.PadLeft("", 13 - CleanUserData.length(), '0'));
         }

         // Limited values at or above 2015133531096 return an empty string, which the Limited
         // encoder still hands to the width calculator.
         if (databartype == "DatabarLimited")
         {
            try
            {
               //reject values beyond the DataBar Limited range

               long DataBarValue = Long.parseLong(CleanUserData.toString());

               if (DataBarValue >= 2015133531096L)
               {
                  return "";
               }
            }
            catch (Exception ex)
            {
               // A parse failure is logged to standard error and also produces an empty string.
               System.err.println("error in VerifyUserData " + ex.toString());
               System.err.println("DataBar Limited values must be less than 4,000,000,000,000");
               return "";
            }
         }
         else if ((databartype == "Databar") || (databartype == "DatabarTruncated") || (databartype == "DatabarStacked") || (databartype == "DatabarStackedOmnidirectional"))
         {
            //reject values beyond the DataBar range
            if (CleanUserData.toString().length() == 13)
            {
               // Values above 20577821991960 are rejected with an empty string; a value equal to
               // that limit is still accepted.
               long data = Long.parseLong(CleanUserData.toString());
               if (data > 20577821991960L)
               {
                  return "";
               }
            }
         }
      }//other types: keep only the allowed characters
      else
      {
         // Empty input becomes thirteen '0' characters rather than an empty string.
         if (userdata.length() == 0)
         {
            CleanUserData.append("0000000000000");
         }
         else
         {
            StringBuffer FilteredData = new StringBuffer();
            char[] DataToCharArray = userdata.toCharArray();

            for (int z = 0; z < userdata.length(); z++)
            {
               // Keeps digits, any character Java classifies as upper or lower case (not only
               // ASCII letters), 'Ê', space and the listed punctuation; every other character,
               // control characters included, is dropped without notice.
               if (((java.lang.Character.isDigit(DataToCharArray[z])) || (java.lang.Character.isUpperCase(DataToCharArray[z])) || (java.lang.Character.isLowerCase(DataToCharArray[z])) || (DataToCharArray[z] == 'Ê') || (DataToCharArray[z] == '*') || (DataToCharArray[z] == ',') || (DataToCharArray[z] == '-') || (DataToCharArray[z] == '.') || (DataToCharArray[z] == '/') || (DataToCharArray[z] == '!') || (DataToCharArray[z] == '"') || (DataToCharArray[z] == '%') || (DataToCharArray[z] == '&') || (DataToCharArray[z] == '\'') || (DataToCharArray[z] == '(') || (DataToCharArray[z] == ')') || (DataToCharArray[z] == '+') || (DataToCharArray[z] == ':') || (DataToCharArray[z] == ';') || (DataToCharArray[z] == '<') || (DataToCharArray[z] == '=') || (DataToCharArray[z] == '>') || (DataToCharArray[z] == '?') || (DataToCharArray[z] == '_') || (DataToCharArray[z] == ' ')))
               {
                  FilteredData.append(userdata.substring(z, z + 1));
               }
            }

            // At most 70 filtered characters are kept; with 75 allowed characters, the last 5 are
            // cut off.
            if (FilteredData.length() <= 70)
            {
               CleanUserData.append(FilteredData);
            }
            else
            {
               userdata = FilteredData.toString().substring(0, 70);
               CleanUserData.append(userdata);
            }
         }
      }
      return CleanUserData.toString();
   }

   /**
    * Returns s with the character at index n replaced by the string r. The second substring ends
    * after the last occurrence of the final character, which is always the final index, so the
    * tail is everything after n. For ("11321", '1', "2", 0) the result is "21321". The char c is
    * never consulted, and n must be a valid index of s.
    */
   private static String ChangeSingleCharString(String s, char c, String r, int n)
   {
     String f = s.substring(0,n);
     f += r;
     f +=  s.substring(n+1,s.lastIndexOf(s.charAt(s.length()-1)) + 1);

     return f;
   }
   
   /**
    * Encodes a standard DataBar symbol: the input becomes a 13-digit value, the calculator turns
    * it into width digits, and createcode turns those into letter pairs.
    */
   public String FenreVik_DataBar_DataBar(String userdata)
   {
      //Call DemoPopUp
      if (Demo == true)
      {
         synchronized(this)
         {
            numberofuses++;
         }

         DemoPopUp();
      }

      CalculateDataBarWidths EncodedString = new CalculateDataBarWidths(false);

      String PatternString = EncodedString.GetDatabarBarWidths(PrepDataBarUserData(userdata, "Databar"));

      return createcode(PatternString);

   }
   
   /**
    * Builds an Expanded symbol with one or more rows. C is the requested number of segments per
    * row, rounded up to even, and each pair of segments holds 21 width digits, so C = 3 or 4 gives
    * rows of 42 digits. If the whole width string fits in one row, it is written as 'a' for
    * 0-modules and 'w' for 1-modules. Otherwise the first row is written the same way, and each
    * later row is written with separator flags derived from the row above.
    */
   public String FenreVik_DataBar_DataBarExpanded(String LabelText, int C)
    {
      //Call DemoPopUp
      if (Demo == true)
      {
         synchronized(this)
         {
            numberofuses++;
         }

         DemoPopUp();
      }

       String barcodepattern = "";
      int Columns = C;
       int Skip = 0;
      // Fixed 1000-slot module buffers. B holds the first row, EspacioValues the current later
      // row, BarSpacePattern its inverse, G an alternating flag pattern, S the separator flags,
      // and temp the inverse row carried on to the next row.
      int[] B = new int[1000];
      int[] G = new int[1000];
      int[] S = new int[1000];
      int[] EspacioValues = new int[1000];
      int[] BarSpacePattern = new int[1000];
      int[] temp = new int[1000];
      int EspaciosModules = 0;
      int ZeroMult = 0;

      // An odd column count is rounded up, so C = 5 gives the same row width as 6; the
      // row-reversal rules further down still test the original C.
      if ((Columns & 1) == 1) 
      {
         Columns++;
      }

      // For Columns = 6, each row takes 3 × 21 = 63 width digits.
      EspaciosModules = (Columns/2) * 21;
      ZeroMult = (Columns/2) * 273;

      if((Columns & 1) == 1)
      {
         EspaciosModules = ZeroMult;
      }

      //calculate the widths
      CalculateDataBarWidths EncodedString = new CalculateDataBarWidths(false);
      // The label goes through the non-DataBar branch of PrepDataBarUserData, so up to 70 allowed
      // characters survive. numFinderPatterns is read from the same calculator after this call and
      // later decides whether a short final row is flipped back.
      String DataBarExpandedStringPattern = (EncodedString.GetDatabarExpandedBarWidths(PrepDataBarUserData(LabelText, ""), Columns));
      int plurality = EncodedString.numFinderPatterns;   

      //create the substring for expanded label

      String x = "";

      int Zstart = 0;
      int finderstart = 0;

      if (DataBarExpandedStringPattern.toString() == "-1")
      {
         return "Data out of range";
      }      
      if ((DataBarExpandedStringPattern.toString() == "1111-11111") || (DataBarExpandedStringPattern.toString() == "11-111"))
      {
         return "Data out of range";
      }

      if (DataBarExpandedStringPattern.length() <= EspaciosModules)
      {
         // This loop body runs once: it shrinks EspaciosModules to the pattern length and wraps
         // the whole pattern in "11" guards, and advancing finderstart by that length ends the
         // loop.
         while (finderstart < EspaciosModules)
         {
            if (DataBarExpandedStringPattern.length() <= EspaciosModules)
            {
               EspaciosModules = DataBarExpandedStringPattern.length();
               x = "11" + (DataBarExpandedStringPattern.substring(Zstart, Zstart + EspaciosModules)) + "11";
            }
            else
            {
               x = "11" + (DataBarExpandedStringPattern.substring(Zstart, Zstart + EspaciosModules)) + "11";
            }

            x.length();
            finderstart += EspaciosModules;
         }

         int data = 0;
         int line = 0;
         int contador = 0;

         // Each digit of x is a run length, alternating between 0-modules and 1-modules and
         // starting with 0. So x = "113111" gives modules 0,1,0,0,0,1,0,1, and data ends as the
         // module count 8. A non-digit character makes Integer.parseInt throw
         // NumberFormatException.
         for (int temporal = 0; temporal <= x.length() - 1; temporal++)
         {
            line = Integer.parseInt(x.substring(temporal, temporal + 1));
            data += line;

            if (contador == 1)
            {
               for(int f = 0; f < line; f++)
               {
                  B[Skip] = 1;
                  Skip++;
               }
            }
            else
            {
               for(int f = 0; f < line; f++)
               {
                  B[Skip] = 0;
                  Skip++;
               }
            }
            contador ^= 1;
         }

         //map each module to its font character

         for (int h = 0; h <= data - 1; h++)
         {
            int b = B[h];
            if (b == 0)
            {
               barcodepattern = barcodepattern + "a";
            }
            else if (b == 1)
            {
               barcodepattern = barcodepattern + "w";
            }
            else
            {
               continue;
            }
         }

         return barcodepattern;
      }

      //If data is too large it creates multiple rows
      //EspaciosLongitud holds the module count of the first row
      int EspaciosLongitud = 0;

      // In the multi-row case, the first row takes the first EspaciosModules width digits plus
      // guards. As in the single-row case, the loop ends after one pass, because finderstart then
      // equals EspaciosModules.
      while (finderstart < EspaciosModules)
      {
         x = "11" + (DataBarExpandedStringPattern.substring(Zstart, Zstart + EspaciosModules)) + "11";
         x.length();

         int data = 0;
         int line = 0;
         int contador = 0;

         for (int temporal = 0; temporal <= x.length() - 1; temporal++)
         {
            line = Integer.parseInt(x.substring(temporal, temporal + 1));
            data += line;

            if (contador == 1)
            {
               for (int f = 0; f < line; f++)
               {
                  B[Skip] = 1;
                  Skip++;
               }
            }
            else
            {
               for (int f = 0; f < line; f++)
               {
                  B[Skip] = 0;
                  Skip++;
               }
            }

            contador ^= 1;
         }

         // The first row's module count sets how far the S and G flags are built for the following
         // rows.
         EspaciosLongitud = data;

         //map each module to its font character

         for (int h = 0; h <= data - 1; h++)
         {
            int b = B[h];
            if (b == 0)
            {
               barcodepattern = barcodepattern + "a";
            }
            else if (b == 1)
            {
               barcodepattern = barcodepattern + "w";
            }
            else
            {
               continue;
            }
         }

         finderstart += EspaciosModules;
      }

      int ByteCounter = 0;
      // The remaining width digits are split into rows of EspaciosModules digits each, numbered
      // from 2.
      String ModuloDividido = DataBarExpandedStringPattern.substring(finderstart, DataBarExpandedStringPattern.length());
      int rowcounter = 2;

      while (ByteCounter < ModuloDividido.length() - 1)
      {
         // The last chunk takes whatever is left, so it may be shorter than a full row.
         if (ByteCounter + (EspaciosModules) >= ModuloDividido.length())
         {
            x = "11" + (ModuloDividido.substring(ByteCounter , ModuloDividido.length())) + "11";
         }
         else
         {
            x = "11" + (ModuloDividido.substring(ByteCounter , ByteCounter + (EspaciosModules))) + "11";
         }

         // When C is a multiple of 4, every even-numbered row is written in reverse digit order,
         // guards included.
         if (((rowcounter & 1) == 0) && (C % 4 == 0))
         {
            x = StringFunctions.Reverse(x);
         }

         int removeentry = 0;
         // A short final row is flipped back to reading order when it is even-numbered, the finder
         // count is odd and C is a multiple of 4. Its first guard digit becomes 2, and removeentry
         // stops it from starting on a 1-module run below.
         if (x.length() < EspaciosModules)
         {
            if (((plurality & 1) == 1) && (rowcounter % 2 == 0) && (C % 4 == 0))
            {
               x = StringFunctions.Reverse(x);
               x = ChangeSingleCharString(x, '1', "2", 0);
               removeentry = 1;
            }
         }         

         int contador = 0;
         // Even rows normally start with a 1-module run instead of a 0-module run, so their
         // colours are swapped relative to odd rows.
         if (((rowcounter % 2) == 0) && (removeentry == 0))
         {
             contador = 1;
         }

         //If more than one row the variable data contains the line size
         int data = 0;
         int line = 0;
         Skip = 0;

         //The next piece of code will transform the real data in zeros and ones
         //Depending in the pattern that contador and counter define
         for (int temporal = 0; temporal <= x.length() - 1; temporal++)
         {
             line = Integer.parseInt(x.substring(temporal, temporal + 1));
             data += line;

             if (contador == 1)
             {
                 for (int f = 0; f < line; f++)
                 {
                     EspacioValues[Skip] = 1;
                     Skip++;
                 }
             }
             else
             {
                 for (int f = 0; f < line; f++)
                 {
                     EspacioValues[Skip] = 0;
                     Skip++;
                 }
             }

             contador ^= 1;

         }

         // Row 2 takes its separator flags from the first row stored in B: S is the inverse of B,
         // except in the first four and last three positions, which stay 0.
         if (rowcounter == 2) //the first line spaces are always the opposite of bars
         {
             for (int h = 0; h <= EspaciosLongitud - 1; h++)
             {
                 if ((h > 3) && (h < EspaciosLongitud - 3))
                 {
                     int a = B[h];
                     if (a == 1)
                     {
                         S[h] = 0;
                     }
                     else if (a == 0)
                     {
                         S[h] = 1;
                     }
                     else // for special cases
                     {
                         if ((h < 18) || (h > 31))
                         {
                             if (a == 1)
                             {
                                 S[h] = 0;
                             }
                             else
                             {
                                 S[h] = 1;
                             }
                         }
                         else
                         {
                             if (a == 1)
                             {
                                 S[h] = 0;
                             }
                             else if (a == 0)
                             {
                                 S[h] = 1;
                             }
                             else
                             {
                                 S[h] = 0;
                             }

                         }
                     }
                 }
                 else
                 {
                     S[h] = 0;
                 }
             }
         }
         else if (rowcounter >= 3) //later rows reuse the previous row's inverted pattern
         {
             // Later rows use as their separator flags the inverse row that the previous pass
             // saved in temp.
             S = temp;
         }

         // G is 1 at every even position from 4 up to EspaciosLongitud - 4 and 0 elsewhere,
         // whatever the row data. For EspaciosLongitud = 12 the 1s are at positions 4, 6 and 8.
         for (int h = 0; h <= EspaciosLongitud - 1; h++)
         {
             if ((h <= 3) || (h >= (EspaciosLongitud - 3)))
             {
                 contador = 0;
             }
             G[h] = 0;
             if (contador == 1)
             {
                 G[h] = 1;
             }
             contador ^= 1;
         }

         //Invert the current row (stored in EspacioValues Array) into the line pattern
         for (int h = 0; h <= data - 1; h++)
         {
             // Inside the row, at positions 4 to data - 4, BarSpacePattern is the inverse of
             // EspacioValues; the edges are 0, so the two arrays are never both 1 at the same
             // position.
             if ((h > 3) && (h < (data - 3)))
             {
                 int a = EspacioValues[h];
                 if (a == 1)
                 {
                     BarSpacePattern[h] = 0;
                 }
                 else if (a == 0)
                 {
                     BarSpacePattern[h] = 1;
                 }
                 else
                 {
                     if ((h < 18) || (h > 31))
                     {
                         if (a == 1)
                         {
                             BarSpacePattern[h] = 0;
                         }
                         else
                         {
                             BarSpacePattern[h] = 1;
                         }
                     }
                     else
                     {
                         if (a == 1)
                         {
                             BarSpacePattern[h] = 0;
                         }
                         else
                         {
                             BarSpacePattern[h] = 0;
                         }
                     }
                 }
             }
             else
             {
                 BarSpacePattern[h] = 0;
             }
         }

         //Append end of line to barcode string
         String DoblesBarcodepattern = "";

         // Each later row is preceded by a carriage return and line feed, so the CR LF separates
         // rows rather than ending them.
         barcodepattern = barcodepattern + '\r';

         DoblesBarcodepattern = barcodepattern + '\n';//and line feed
         barcodepattern = DoblesBarcodepattern;

         // The loop covers the longer of the current row and the first row; positions past the
         // current row read 0 because its arrays are cleared on every pass.
         if (EspaciosLongitud > (data)) //to know the maximun line between both
         {
             data = EspaciosLongitud;
         }
         // Four flags, EspacioValues, BarSpacePattern, G and S, read as bits in that order, choose
         // the letter, from 0000 for 'a' to 1011 for 'z'. Since EspacioValues and BarSpacePattern
         // are never both 1, each position writes exactly one letter.
         for (int h = 0; h <= data - 1; h++)
         {
             if ((EspacioValues[h] == 0) && (BarSpacePattern[h] == 0) && (G[h] == 0) && (S[h] == 0))
             {
                 barcodepattern = barcodepattern + "a";
             }
             if ((EspacioValues[h] == 0) && (BarSpacePattern[h] == 0) && (G[h] == 0) && (S[h] == 1))
             {
                 barcodepattern = barcodepattern + "p";
             }
             if ((EspacioValues[h] == 0) && (BarSpacePattern[h] == 0) && (G[h] == 1) && (S[h] == 0))
             {
                 barcodepattern = barcodepattern + "q";
             }
             if ((EspacioValues[h] == 0) && (BarSpacePattern[h] == 0) && (G[h] == 1) && (S[h] == 1))
             {
                 barcodepattern = barcodepattern + "r";
             }
             if ((EspacioValues[h] == 0) && (BarSpacePattern[h] == 1) && (G[h] == 0) && (S[h] == 0))
             {
                 barcodepattern = barcodepattern + "s";
             }
             if ((EspacioValues[h] == 0) && (BarSpacePattern[h] == 1) && (G[h] == 0) && (S[h] == 1))
             {
                 barcodepattern = barcodepattern + "t";
             }
             if ((EspacioValues[h] == 0) && (BarSpacePattern[h] == 1) && (G[h] == 1) && (S[h] == 0))
             {
                 barcodepattern = barcodepattern + "u";
             }
             if ((EspacioValues[h] == 0) && (BarSpacePattern[h] == 1) && (G[h] == 1) && (S[h] == 1))
             {
                 barcodepattern = barcodepattern + "v";
             }
             if ((EspacioValues[h] == 1) && (BarSpacePattern[h] == 0) && (G[h] == 0) && (S[h] == 0))
             {
                 barcodepattern = barcodepattern + "w";
             }
             if ((EspacioValues[h] == 1) && (BarSpacePattern[h] == 0) && (G[h] == 0) && (S[h] == 1))
             {
                 barcodepattern = barcodepattern + "x";
             }
             if ((EspacioValues[h] == 1) && (BarSpacePattern[h] == 0) && (G[h] == 1) && (S[h] == 0))
             {
                 barcodepattern = barcodepattern + "y";
             }
             if ((EspacioValues[h] == 1) && (BarSpacePattern[h] == 0) && (G[h] == 1) && (S[h] == 1))
             {
                 barcodepattern = barcodepattern + "z";
             }

             // Saving the inverse row here lets the next row use it as its separator flags.
             temp[h] = BarSpacePattern[h];
         }

         //Wipe out the arrays used
         for (int h = 0; h < 1000; h++)
         {
             // Clearing stops a shorter next row from reading old modules; G, S and temp are not
             // cleared here.
             BarSpacePattern[h] = 0;
             EspacioValues[h] = 0;
         }

         ByteCounter += EspaciosModules;
         rowcounter++;
      }
         
      return barcodepattern;

  }
   
   /**
    * Encodes a Limited symbol the same way as the standard encoder, but with the Limited range
    * check, so inputs of 2015133531096 or more reach the width calculator as an empty string.
    */
   public String FenreVik_DataBar_DataBarLimited(String value)
   {
      //Call DemoPopUp
      if (Demo == true)
      {
         synchronized(this)
         {
            numberofuses++;
         }

         DemoPopUp();
      }

      CalculateDataBarWidths EncodedString = new CalculateDataBarWidths(false);

      String PatternString = EncodedString.GetDatabarLimitedBarWidths(PrepDataBarUserData(value, "DatabarLimited"));

      return createcode(PatternString);

  }

   /**
    * Builds a two-row Stacked symbol as 50 letters with no line break. The width digits are split
    * in half and each half is expanded to modules. A separator flag marks positions where both
    * rows have 0-modules, and each letter combines one module from each row with that flag.
    */
   public String FenreVik_DataBar_DataBarStacked(String LabelText)
   {
      //Call DemoPopUp
      if (Demo == true)
      {
         synchronized(this)
         {
            numberofuses++;
         }

         DemoPopUp();
      }

       String barcodepattern = "";
       // Slots that no run fills keep the default 0, so positions past a half's module count read
       // as 0-modules.
       int[] B = new int[100];
       int[] G = new int[100];
       int[] S = new int[100];

      //calculate the widths
      CalculateDataBarWidths EncodedString = new CalculateDataBarWidths(false);
      String DataBarStackedStringPattern = (EncodedString.GetDatabarBarWidths(PrepDataBarUserData(LabelText,"DatabarStacked" )));

      String DataBarStackedPatternUpperHalf = "";
      String DataBarStackedPatternLowerHalf = "";

      //split the valued into two halves
      DataBarStackedPatternUpperHalf = DataBarStackedStringPattern.substring(0, 23);

      // The width string needs at least 46 digits, otherwise substring throws
      // StringIndexOutOfBoundsException; digits after the 46th are ignored.
      DataBarStackedPatternLowerHalf = DataBarStackedStringPattern.substring(23, 46);

      // Guard digits close the upper half on the right and open the lower half on the left, so
      // each half has 25 digits.
      DataBarStackedPatternUpperHalf = DataBarStackedPatternUpperHalf + "11";

      DataBarStackedPatternLowerHalf = "11" + DataBarStackedPatternLowerHalf;

      int contador = 0;
      int line = 0;
      int data = 0;

      for (int temporal = 0; temporal <= DataBarStackedPatternUpperHalf.length() - 1; temporal++)
      {
         line = Integer.parseInt(DataBarStackedPatternUpperHalf.substring(temporal, temporal + 1));

         if (contador == 1)
         {
            for (int f = 0; f < line; f++)
            {
               B[data] = 1;
               data++;
            }
         }
         else
         {
            for (int f = 0; f < line; f++)
            {
               B[data] = 0;
               data++;
            }
         }

         contador ^= 1;
      }


      // contador is not reset, so after the 25 toggles of the upper half it is 1 and the lower
      // half starts with a 1-module run.
      data = 0;
      for (int temporal = 0; temporal <= DataBarStackedPatternLowerHalf.length() - 1; temporal++)
      {
         line = Integer.parseInt(DataBarStackedPatternLowerHalf.substring(temporal, temporal + 1));

         if (contador == 1)
         {
            for (int f = 0; f < line; f++)
            {
               G[data] = 1;
               data++;
            }
         }
         else
         {
            for (int f = 0; f < line; f++)
            {
               G[data] = 0;
               data++;
            }
         }

         contador ^= 1;
      }

      int backcolor = 0;
      // Only positions 4 to 43 can get a separator flag: S[h] becomes 1 where both B and G are
      // 0-modules.
      for (int h = 0; h <= 47; h++)
      {
         //mark the separator modules where both halves are spaces
         if ((h > 3) && (h < 44))
         {
            int t = B[h];
            int y = G[h];
            if ((t == y) && (t == 1))
            {
               S[h] = S[h];
            }
            else if ((t == y) && (t == 0))
            {
               S[h]++;
            }
            else if (backcolor == 0)
            {
               backcolor = 1;
            }
            else
            {
               backcolor = 0;
            }
         }
         else
         {
            S[h] = S[h];
         }

         if (backcolor == 1)
         {
            backcolor = 1;
         }
         else
         {
            backcolor = 0;
         }
      }

      // Each of the 50 positions reads (G, S, B) as bits and writes one letter: 000 'a', 001 'j',
      // 010 'k', 011 'l', 100 'm', 101 'n', 110 'o', 111 'T'. All eight cases are covered, so the
      // result is exactly 50 letters.
      for (int h = 0; h <= 49; h++)
      {
         if ((G[h] == 0) && (S[h] == 0) && (B[h] == 0))
         {
            barcodepattern = barcodepattern + "a";
         }
         if ((G[h] == 0) && (S[h] == 0) && (B[h] == 1))
         {
            barcodepattern = barcodepattern + "j";
         }
         if ((G[h] == 0) && (S[h] == 1) && (B[h] == 0))
         {
            barcodepattern = barcodepattern + "k";
         }
         if ((G[h] == 0) && (S[h] == 1) && (B[h] == 1))
         {
            barcodepattern = barcodepattern + "l";
         }
         if ((G[h] == 1) && (S[h] == 0) && (B[h] == 0))
         {
            barcodepattern = barcodepattern + "m";
         }
         if ((G[h] == 1) && (S[h] == 0) && (B[h] == 1))
         {
            barcodepattern = barcodepattern + "n";
         }
         if ((G[h] == 1) && (S[h] == 1) && (B[h] == 0))
         {
            barcodepattern = barcodepattern + "o";
         }
         if ((G[h] == 1) && (S[h] == 1) && (B[h] == 1))
         {
            barcodepattern = barcodepattern + "T";
         }
      }

      return barcodepattern;

   }
   
   /**
    * Builds a two-row Stacked Omnidirectional symbol. The width digits are split and expanded as
    * in the Stacked encoder, and the top row is written as 'a'/'w' letters. After a carriage
    * return and line feed, the bottom row is written with three sets of separator flags folded
    * into each letter.
    */
   public String FenreVik_DataBar_DataBarStackedOmniDirectional(String LabelText)
    {
      //Call DemoPopUp
      if (Demo == true)
      {
         synchronized(this)
         {
            numberofuses++;
         }

         DemoPopUp();
      }

       String barcodepattern = "";
      int[] TopPart = new int[100];
      int[] BottomPart = new int[100];
      int[] t = new int[100];
      int[] r = new int[100];
      int[] r1 = new int[100];

      //calculate the widths
      CalculateDataBarWidths EncodedString = new CalculateDataBarWidths(false);
      String DataStackedOmnidirectionalPattern = (EncodedString.GetDatabarBarWidths(PrepDataBarUserData(LabelText, "DatabarStackedOmnidirectional")));

      //use same code as DatabarStacked function to break into two parts and create a StackedBarcode first.
      //Split the Stacked pattern into: Biparte1 and Biparte2

      String Biparte1 = DataStackedOmnidirectionalPattern.substring(0, 23);
      // As in the Stacked encoder, fewer than 46 width digits makes substring throw.
      String Biparte2 = DataStackedOmnidirectionalPattern.substring(23, 46);

      Biparte1 = Biparte1 + "11";

      Biparte2 = "11" + Biparte2;

      int contador = 0;
      int line = 0;
      int data = 0;

      for (int temporal = 0; temporal <= Biparte1.length() - 1; temporal++)
      {
         line = Integer.parseInt(Biparte1.substring(temporal, temporal + 1));
         if (contador == 1)
         {
            for (int f = 0; f < line; f++)
            {
               TopPart[data] = 1;
               data++;
            }
         }
         else
         {
            for (int f = 0; f < line; f++)
            {
               TopPart[data] = 0;
               data++;
            }
         }

         contador ^= 1;

      }

      // contador carries over from the top half, so the bottom half starts with a 1-module run.
      data = 0;
      for (int temporal = 0; temporal <= Biparte2.length() - 1; temporal++)
      {
         line = Integer.parseInt(Biparte2.substring(temporal, temporal + 1));
         if (contador == 1)
         {
            for (int f = 0; f < line; f++)
            {
               BottomPart[data] = 1;
               data++;
            }
         }
         else
         {
            for (int f = 0; f < line; f++)
            {
               BottomPart[data] = 0;
               data++;
            }
         }

         contador ^= 1;

      }

      int LineHco = 0;

      // t[h] becomes 1 where the top row has a 0-module, at positions 4 to 43 only.
      for (int h = 0; h <= 49; h++)
      {
         if ((h > 3) && (h < 44))
         {
            int a = TopPart[h];
            if (a == 1)
            {
               t[h] = t[h];
            }
            else if (a == 0)
            {
               t[h]++;
            }
            else if ((h >= 18) && (h <= 31))
            {
               if (a == 1)
               {
                  t[h] = t[h];
               }
               else
               {
                  t[h]++;
                  LineHco = 1;
               }
            }
            else if (a == 1)
            {
               t[h] = t[h];
            }
            else
            {
               LineHco = 1;
            }
         }
         else
         {
            t[h] = t[h];
         }

         if (LineHco == 1)
         {
            LineHco = 1;
         }
         else
         {
            LineHco = 0;
         }
      }

      // r is an alternating pattern that does not depend on the data: positions 0 to 3 reset
      // LineHco to 0, so r is 1 at every even position from 4 to 42 and 0 elsewhere.
      for (int h = 0; h <= 49; h++)
      {
         if ((h <= 3) || (h >= 44))
         {
            LineHco = 0;
         }
         int v = r[h];
         r[h] = v;
         if (LineHco == 1)
         {
            v++;
            r[h] = v;
         }

         LineHco ^= 1;
      }

      int ExtraLineHco = 0;
      // r1[h] becomes 1 where the bottom row has a 0-module, at positions 4 to 43 only.
      for (int h = 0; h <= 49; h++)
      {
         if ((h > 3) && (h < 44))
         {
            int a = BottomPart[h];
            if (a == 1)
            {
               r1[h] = r1[h];
            }
            else if (a == 0)
            {
               r1[h]++;

            }
            else if ((h >= 18) && (h <= 31) && (EncodedString.SpecialCaseStackedOmni == false))
            {
               if (BottomPart[h] == 1)
               {
                  r1[h] = r1[h];
                  ExtraLineHco = 0;
               }
               else
               {
                  if (ExtraLineHco == 0)
                  {
                     r1[h]++;
                     ExtraLineHco = 1;

                  }
                  else
                  {
                     r1[h] = r1[h];
                     ExtraLineHco = 0;

                  }
               }
            }
         }
         else
         {
            r1[h] = r1[h];
         }
      }

      // The top row is written over 50 positions, as 'a' for 0-modules and 'w' for 1-modules.
      for (int h = 0; h <= 49; h++)
      {
         int a = TopPart[h];
         if (a == 0)
         {
            barcodepattern = barcodepattern + "a";

         }
         else if (a == 1)
         {
            barcodepattern = barcodepattern + "w";
         }
         else
         {
            continue;
         }
      }

      // The CR LF separates the top row from the bottom row.
      barcodepattern += '\r';//Append end of line to barcode string
      String FinalOmniBar = "";
      FinalOmniBar = barcodepattern + '\n'; //Append a line feed to barcode string

      barcodepattern = FinalOmniBar;


      //Write the lower row together with its separator patterns
      for (int h = 0; h <= 49; h++)
      {
         // Letters encode (BottomPart, r1, r, t) as bits, from 0000 for 'a' to 1011 for 'z'.
         // Because r1 is only 1 where BottomPart is 0, each position writes exactly one letter.
         if ((BottomPart[h] == 0) && (r1[h] == 0) && (r[h] == 0) && (t[h] == 0))
             barcodepattern = barcodepattern + "a";
         if ((BottomPart[h] == 0) && (r1[h] == 0) && (r[h] == 0) && (t[h] == 1))
             barcodepattern = barcodepattern + "p";
         if ((BottomPart[h] == 0) && (r1[h] == 0) && (r[h] == 1) && (t[h] == 0))
             barcodepattern = barcodepattern + "q";
         if ((BottomPart[h] == 0) && (r1[h] == 0) && (r[h] == 1) && (t[h] == 1))
             barcodepattern = barcodepattern + "r";
         if ((BottomPart[h] == 0) && (r1[h] == 1) && (r[h] == 0) && (t[h] == 0))
             barcodepattern = barcodepattern + "s";
         if ((BottomPart[h] == 0) && (r1[h] == 1) && (r[h] == 0) && (t[h] == 1))
             barcodepattern = barcodepattern + "t";
         if ((BottomPart[h] == 0) && (r1[h] == 1) && (r[h] == 1) && (t[h] == 0))
             barcodepattern = barcodepattern + "u";
         if ((BottomPart[h] == 0) && (r1[h] == 1) && (r[h] == 1) && (t[h] == 1))
             barcodepattern = barcodepattern + "v";
         if ((BottomPart[h] == 1) && (r1[h] == 0) && (r[h] == 0) && (t[h] == 0))
             barcodepattern = barcodepattern + "w";
         if ((BottomPart[h] == 1) && (r1[h] == 0) && (r[h] == 0) && (t[h] == 1))
             barcodepattern = barcodepattern + "x";
         if ((BottomPart[h] == 1) && (r1[h] == 0) && (r[h] == 1) && (t[h] == 0))
             barcodepattern = barcodepattern + "y";
         if ((BottomPart[h] == 1) && (r1[h] == 0) && (r[h] == 1) && (t[h] == 1))
            barcodepattern = barcodepattern + "z";
      }

      // The result is 50 letters, a carriage return and line feed, then 50 more letters.
      return barcodepattern;
   }
  }
