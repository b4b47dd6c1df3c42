/*
 * Encodes a 20-digit tracking number and an optional 5-, 9- or 11-digit routing number into a
 * 65-letter string of 'p', 'q', 'r' and 's', one letter per bar. The digits are validated, then
 * packed into a 13-byte big-endian integer in workBuffer by repeated multiplyAdd and addToBytes
 * calls, and crc11 takes an 11-bit check value from that integer. Next, convertCodewords and
 * divideWorkBuffer split the integer into ten mixed-radix codewords. Each codeword is mapped to a
 * 13-bit pattern from tables that loadTable builds through buildCombinationTable, and patterns are
 * inverted where their CRC bit is set. Each bar then reads one bit from each of two patterns,
 * chosen by the rowIndex and shift tables. Most of the working state is in static fields that the
 * public method resets, so the helpers are valid only in the order that method calls them, and
 * every error comes back as a message string, not an exception.
 */
package com.fenrevik;

public class IntelligentMail 
{
    static boolean showDemo=true;
    /**
     * Counts calls to the encoding method while showDemo is set; the pop-up checks it.
     */
    static int demoCount;

    protected static void DemoPopUp ()
    {
        // The counter is incremented before this check, so the dialog appears only on the first
        // call after the class loads (count 1); from the second call on, the count is 2 or more.
        if (demoCount <2)
            javax.swing.JOptionPane.showMessageDialog(null,"This is an evaluation version of an Example Barcode Co. product. \n\nTo permanently remove this pop-up screen, purchase the Developer Licence or above and replace the class. \nTo purchase the product, visit: http://www.examplebarcode.example/barcode-fonts","Example Barcode Co. Java Font Encoder Demo Version",javax.swing.JOptionPane.INFORMATION_MESSAGE,new javax.swing.ImageIcon("..\\com\\fenrevik\\idautomation.png"));
    }
    /**
     * Multiplies the big-endian byte array p (p[0] most significant) by x in place, working from
     * the end two bytes at a time with a running carry. For example, with the last two bytes
     * 0x01,0x00 (256) and x = 10, the result is 2560, stored as 0x0A,0x00. With 13 bytes, j ends
     * at 0 and p[0] is handled alone, and any carry beyond p[0] is dropped.
     */
    static boolean multiplyAdd(int[] p, int iSize, int x) {
        if (p == null) {
            return false;
        }
        if (iSize < 1) {
            return false;
        }
        int j = iSize - 1, tmp;
        int carry = 0;
        while (j > 0) {
            tmp = ((p[j]) | (p[j - 1] << 8)) * x + carry;
            p[j] = tmp & 255;		//LSB
            p[j - 1] = (tmp >> 8) & 255;
            carry = tmp >> 16;
            j -= 2;
        }
        if (j == 0) {
            tmp = p[0] * x + carry;
            p[0] = tmp & 255;
        }
        return true;
    } 

    // Adds x to the two lowest bytes of the buffer
    static boolean addToBytes(int[] p, int iSize, int x) {
        if (p == null) {
            return false;
        }
        if (iSize < 1) {
            return false;
        }
        // The first step adds x to the lowest 16 bits. Example: 0xFF,0xFF plus 1 gives tmp =
        // 0x10000, so both bytes become 0 and a carry of 1 goes into p[iSize-3].
        int j = iSize - 1;
        int tmp = ((p[j]) | (p[j - 1] << 8)) + x;
        p[j] = tmp & 255;		//LSB
        p[j - 1] = (tmp >> 8) & 255;
        int k = iSize - 3;
        int next;
        // The carry passes through one byte per step and stops as soon as it is zero or the front
        // of the array is reached.
        for (int carry = tmp >> 16; carry != 0 && k >= 0; carry = next >> 8, k--) {
            next = carry + p[k];
            p[k] = next & 255;
        }
        return true;
    }



    /**
     * 78 and 1287 are the counts of 13-bit values with exactly 2 and exactly 5 bits set (13 choose
     * 2 and 13 choose 5).
     */
    static int table2Length = 78;		// size of the 2-bit table
    static int table5Length = 1287;		// size of the 5-bit table
    // 13-bit values with 2 bits set
    static int [] table2Values= new int [table2Length];

    // 13-bit values with 5 bits set
    static int [] table5Values = new int [table5Length];

    // Table sequence indicators A to d, index A
    static int [] rowIndexA = {4, 0, 2, 6, 3, 5, 1, 9, 8, 7,
        1, 2, 0, 6, 4, 8, 2, 9, 5, 3,
        0, 1, 3, 7, 4, 6, 8, 9, 2, 0,
        5, 1, 9, 4, 3, 8, 6, 7, 1, 2,
        4, 3, 9, 5, 7, 8, 3, 0, 2, 1,
        4, 0, 9, 1, 7, 0, 2, 4, 6, 3,
        7, 1, 9, 5, 8};

    // Table sequence indicators A to d, index B
    static int [] rowIndexB = {7, 1, 9, 5, 8, 0, 2, 4, 6, 3,
        5, 8, 9, 7, 3, 0, 6, 1, 7, 4,
        6, 8, 9, 2, 5, 1, 7, 5, 4, 3,
        8, 7, 6, 0, 2, 5, 4, 9, 3, 0,
        1, 6, 8, 2, 0, 4, 5, 9, 6, 7,
        5, 2, 6, 3, 8, 5, 1, 9, 8, 7,
        4, 0, 2, 6, 3};

    // Table sequence indicators A to d, shift A
    static int [] shiftA =
    {3, 0, 8, 11, 1, 12, 8, 11, 10, 6,
        4, 12, 2, 7, 9, 6, 7, 9, 2, 8,
        4, 0, 12, 7, 10, 9, 0, 7, 10, 5,
        7, 9, 6, 8, 2, 12, 1, 4, 2, 0,
        1, 5, 4, 6, 12, 1, 0, 9, 4, 7,
        5, 10, 2, 6, 9, 11, 2, 12, 6, 7,
        5, 11, 0, 3, 2};

    // Table sequence indicators A to d, shift b
    static int [] shiftB = {2, 10, 12, 5, 9, 1, 5, 4, 3, 9,
        11, 5, 10, 1, 6, 3, 4, 1, 10, 0,
        2, 11, 8, 6, 1, 12, 3, 8, 6, 4,
        4, 11, 0, 6, 1, 9, 11, 5, 3, 7,
        3, 10, 7, 11, 8, 2, 10, 3, 5, 8,
        0, 3, 12, 11, 8, 4, 5, 1, 3, 0,
        7, 12, 9, 8, 10};

    static boolean table5Ready = false;// 5-bit table built

    static boolean table2Ready = false;// 2-bit table built

    /**
     * After loading, 1287; added to table2Offset, it gives 1365, the radix of the middle
     * codewords.
     */
    static long table5Offset = 0;// size of the 5-bit table once built

    static long table2Offset = 0;// size of the 2-bit table once built

    /**
     * Remainder of the last divideWorkBuffer call, read by convertCodewords; it is always below
     * the divisor, at most 1365.
     */
    static short remainder = 0;

    static int[] table5Buffer = new int [table5Length];
    static int[] table2Buffer = new int [table2Length];

    /**
     * The 13-byte big-endian integer, one byte per int. It is the only per-instance working state;
     * everything else here is static and shared by all instances.
     */
    int[] workBuffer = new int [13];
    static double[][] codewordTable = new double[10][2];

    /**
     * Computes an 11-bit CRC, starting from 0x7ff, over 102 bits of aBuf, most significant bit
     * first: the low 6 bits of aBuf[0], then all 8 bits of aBuf[1] through aBuf[12].
     */
    static int crc11(int[] aBuf) {
        // Shifting by 5 brings bit 5 of the first byte to bit 10 (0x400), where it is compared
        // with the top CRC bit; the loop runs 6 times, so bits 7 and 6 are skipped.
        int fcs = 0x7ff, j = (int) aBuf[0] << 5;

        int i = 2;
        do {
            int shifted = fcs << 1;
            if (0 != (((fcs ^ j) & 0x400))) {
                shifted ^= 0xF35;	// CRC-11 generator polynomial
            }
            fcs = shifted & 0x7ff;
            j <<= 1;
        } while ((++i) < 8);

        //2nd byte and on
        for (i = 1; i < 13; i++) {
            // Shifting by 3 brings each byte's bit 7 to bit 10, and the 8 passes feed all of its
            // bits.
            j = (int) aBuf[i] << 3;
            int k = 8;
            do {
                int shifted = fcs << 1;
                if (0 != (((fcs ^ j) & 0x400))) {
                    shifted ^= 0xF35;
                }
                fcs = shifted & 0x7ff;
                j <<= 1;
            } while ((--k) > 0);
        }
        return (fcs & 0x7ff);
    }

    /**
     * On the first request, fills table5Values or table2Values, then sets the matching offset to
     * the table length, which later bounds and splits the codeword values; Tvalues is not read.
     */
    private boolean loadTable(int mVal, int[] Tvalues) {
        switch (mVal) {
            case 5:		// 1287 16 bit values
                if (!table5Ready) {
                    if (!buildCombinationTable(table5Values, 5, table5Length)) {
                        return false;
                    }
                }
                table5Offset = table5Length;
                table5Ready = true;
                return true;


            case 2:		// 78 16 bit values
                if (!table2Ready) {
                    if (!buildCombinationTable(table2Values, 2, table2Length)) {
                        return false;
                    }
                }
                table2Offset = table2Length;
                table2Ready = true;
                return true;


            default:
                return false;
        }
    }

    /**
     * Fills tbl with every 13-bit value that has bitCnt bits set. A value and its bit reversal go
     * in as a pair from the front, and values equal to their own reversal fill from the back.
     * Success means the two ends met exactly. Example for bitCnt 2: s = 3 gives tbl[0] = 3 and
     * tbl[1] = 6144, while s = 4097 (bits 0 and 12) is its own reversal and goes to tbl[77].
     */
    static boolean buildCombinationTable(int[] tbl, int bitCnt, int iMaxRecs) {
        int i, j, s, min = 0, max = iMaxRecs - 1;
        int u, v, w, x, y;
        for (s = 0; s < 8192; s++) {

            x = s;
            u = 0;
            for (w = 0; w < 13; w++) {
                y = 1;
                y <<= w;
                v = x & y;
                if (v != 0) {
                    u++;
                }
            }
            if (u != bitCnt) {
                continue;
            }

            // Reversing 16 bits moves bit 0 to bit 15, so shifting right by 3 gives the 13-bit
            // reversal.
            i = reverseBits16(s) >> 3;	//reverse bits
            if (s == i) {
                j = 1;	// disallow use of reversal
            } else {
                j = 0;	// allow use of reversal
            }

            // When the reversal is smaller, the pair was already stored when s took the smaller
            // value.
            if (i < s) {
                continue;
            }

            if (j == 1) {
                tbl[max--] = s;	// symmetric values fill from the end
            } else {
                tbl[min++] = s;	// For others codeword not equal reversal
                tbl[min++] = i;
            }
        }
        if (min == max + 1) {
            return true;
        } else {
            return false;
        }
    }

    static int reverseBits16(int value) {
        int bnum;

        // Reverse the lowest 16 bits
        int out1 = 0;
        int value1 = value;

        for (bnum = 0; bnum < 16; bnum++) {

            // Moves the low bit of value1 into out1 on each of the 16 passes; bits of value above
            // bit 15 are ignored.
            int carry = out1 << 1 | value1 & 1;
            out1 = carry;
            value1 >>= 1;
        }

        return out1;
    }

    /**
     * Divides the packed integer by each codeword's radix, starting with the last codeword, so
     * that codewordTable[9][1] takes the least significant digit and codewordTable[0][1] the most
     * significant.
     */
    private boolean convertCodewords(int multVal, int codewordCount) {
        for (int ti = (codewordCount - 1); ti >= 0; ti--) {
            if (!divideWorkBuffer(multVal, (int) codewordTable[ti][0])) {
                return false;
            }
            codewordTable[ti][1] = remainder;
        }
        return true;
    }

    /**
     * Long division of the first byteCount bytes of workBuffer by divisor, in place, 16 bits at a
     * time; the quotient replaces the buffer and the remainder goes to the static field remainder.
     */
    private boolean divideWorkBuffer(int byteCount, int divisor) {
        int carry, tmp, mult, i;
        if (workBuffer == null) {
            return false;
        }
        if (byteCount < 2) {
            return false;
        }
        if (divisor == 0) {
            return false;
        }

        i = 0;
        carry = 0;
        // With an odd count such as 13, byte 0 is divided alone, so the pairs that remain are
        // (1,2) through (11,12).
        if (byteCount % 2 == 1) {
            tmp = workBuffer[0];
            carry = tmp % divisor;
            workBuffer[0] = (byte) (tmp / divisor);
            i = 1;
        }

        for (; i < byteCount; i += 2) {
            // carry is always less than the divisor, so for divisors up to 1365 tmp stays below
            // 1365 * 65536 and fits in an int.
            tmp = (carry << 16) | (workBuffer[i] << 8) | workBuffer[i + 1];
            carry = tmp % divisor;
            mult = tmp / divisor;
            workBuffer[i] = mult >> 8;
            workBuffer[i + 1] = mult;
        }

        remainder = (short) carry;
        return true;
    }

    public String IntelligentMail(String dataToEncode) 
    {
        if(showDemo){
            //Demo pop-up window
            synchronized (this) {
                demoCount++;
            }
            DemoPopUp();
        }

        int xBarcodeLength = 65;

        //Reset all global values
        table2Ready=false;
        // Clearing the ready flags and reallocating the tables makes every call rebuild both
        // combination tables from scratch.
        table5Ready=false;


        table5Offset=0;
        table2Offset=0;
        remainder=0;

        table2Values= new int [table2Length];
        table5Values= new int [table5Length];

        workBuffer= new int [13];

        int[] bar_num = new int [xBarcodeLength];// Bar order 
        int[] bar_num1 = new int [xBarcodeLength];// Bar order 
        int[] bar_num2 = new int [xBarcodeLength];// Bar order 
        double[][] codewordTable2 = new double [10][2];
        int i, j;
        StringBuffer container;
        StringBuffer trackingNumber;
        StringBuffer finalString = new StringBuffer("");

        String toEncode = dataToEncode;
        container = new StringBuffer();
        trackingNumber = new StringBuffer();

        if (toEncode.length()<20)
        {
            return "Incorrectly formatted DataToEncode";
        }

        // Characters after the first 20 are the routing number, which may be empty or have 5, 9 or
        // 11 digits.
        trackingNumber.append(toEncode.substring(0, 20)); 
        container.append(toEncode.substring(20));

        if (trackingNumber.length()!=20)
        {
            return "Incorrectly formatted tracking number";
        }

        for(j=0; j < container.length(); j++){
            if(!Character.isDigit(container.charAt(j)))
                return "Incorrectly formatted Routing number";
        }

        for (j=0; j < trackingNumber.length(); j++){
            if(!Character.isDigit(trackingNumber.charAt(j)))
                return "Incorrectly formatted tracking number";
        }

        char letter = trackingNumber.charAt(1);
        int y = Character.getNumericValue(letter);

        // The second tracking digit must be 0 to 4, because it is later packed with a multiplier
        // of 5, not 10.
        if (y>4)
        {
            return "Incorrectly formatted Barcode Identifier";
        }

        // Each routing length maps to its own range: empty gives 0, 5 digits give value+1 (12345
        // becomes 12346), 9 digits add 100001, and 11 digits add 1000100001, so no two lengths
        // produce the same number.
        long pp=0;
        if (container.length()==5)
        {			// 5 digits
            pp = (long)((int)Integer.valueOf(container.toString()).intValue()+1);
        }
        else if (container.length()==9)
        {			// 9 digits
            pp = (long)Integer.valueOf(container.toString()).intValue()+100000L+1;
        }
        else if (container.length()==11)
        {			// 11 digits
            pp = Long.valueOf(container.toString()).longValue()+1000100000L+1;
        }
        else if (container.length()>0)
        {		// Invalid data to encode
            return "Incorrectly formed DataToEncode parameter";
        }

        //Workbuffer
        workBuffer[12]=(int)(pp & 0xff);
        // The routing value goes into the low 40 bits, bytes 8 to 12, with byte 12 least
        // significant.
        workBuffer[11]=(int)((pp >> 8) & 0xff);
        workBuffer[10]=(int)((pp >> 16) & 0xff);
        workBuffer[9]=(int)((pp >> 24) & 0xff);
        workBuffer[8]=(int)((pp >> 32) & 0xff);

        multiplyAdd(workBuffer, 13, 10);

        pp=Integer.valueOf(trackingNumber.substring(0, 1)).intValue();

        addToBytes(workBuffer, 13,	//bytes to multiply or add with
                (int) pp);

        // The second digit is in base 5, so the running value is multiplied by 5 before it is
        // added.
        multiplyAdd(workBuffer, 13, 5);

        pp=Integer.valueOf(trackingNumber.substring(1, 2)).intValue();

        addToBytes(workBuffer, 13,	//bytes to multiply or add with
                (int) pp);
        // The other 18 tracking digits are appended in base 10, for example a value of 7 followed
        // by digit 3 gives 73.
        for (i=2; i < 20 ; i++)
        {
            multiplyAdd(workBuffer, 13, 10);
            //Pull the next digit
            pp=Integer.valueOf(trackingNumber.substring(i, i+1)).intValue();

            addToBytes(workBuffer, 13,	//bytes to multiply or add with
                    (int) pp);
        }

        // Generate CRC 11 CheckCode 
        int xx_crc_t = crc11(workBuffer);
        //
        //The tracking and routing numbers are now packed into the 13 byte buffer
        //

        if (!loadTable(5, table5Buffer)) {
            return "Table 5 of 13 retrieve error";
        }
        if (!loadTable(2, table2Buffer)) {
            return "Table 2 of 13 retrieve error";
        }
        // Every codeword starts with radix 1365 (1287 + 78); the first and last are overridden
        // next.
        for (i = 0; i < 10; i++) {
            codewordTable[i][0] = table5Offset + table2Offset;
            codewordTable[i][1] = 0;
        }
        // Codeword 1 has 659 values
        // Codeword 10 has 636 values
        codewordTable[0][0] = 659;
        codewordTable[9][0] = 1366 - 730;
        // This runs after crc11 because the division replaces workBuffer with quotients, so the
        // CRC has to be taken from the packed value first.
        if (!convertCodewords(13, 10)) {
            return "Codeword conversion failed";
        }
        // Scale for Last Codeword
        if (codewordTable[0][1] >= 659) {
            return "Codeword conversion failed1";

        }
        if (codewordTable[9][1] >= 1366 - 730) {
            return "Codeword conversion failed2";

        }
        // The last codeword is below 636, so doubling keeps it below 1272, within the 1365 range
        // of the tables.
        codewordTable[9][1] *= 2;

        // Create Character Encoding and output

        // The top CRC bit goes into the first codeword
        if (((xx_crc_t >> 10) & 1) != 0) {
            // Adding 659 to a first codeword below 659 keeps the range at most 1317, and it
            // records CRC bit 10.
            codewordTable[0][1] += 659;
        }

        for (i = 0; i < 10; i++) {
            double ddd = codewordTable[i][1];

            if (ddd >= table5Offset + table2Offset) 
            {
                return "Character Range Error";
            }
            // Values 0 to 1286 index the 5-bit table and values 1287 to 1364 index the 2-bit
            // table; for example, 1290 selects table2Values[3].
            if (ddd >= table5Offset) // then
            {
                codewordTable2[i][0] = 8192;
                codewordTable2[i][1] = table2Values[(int) (ddd - table5Offset)];

            } else {
                codewordTable2[i][0] = 8192;
                codewordTable2[i][1] = table5Values[(int) ddd];
            }
        }


        for (i = 0; i < 10; i++) {
            int aSegment = xx_crc_t & (1 << i);
            if (aSegment != 0) {
                // CRC bits 0 to 9 each invert the 13-bit pattern of one codeword, so a 5-bit
                // pattern ends up with 8 bits set and a 2-bit pattern with 11.
                codewordTable2[i][1] = (~(int) codewordTable2[i][1] & 0x1FFF);
            }
        }

        // Each of the 65 bars takes one bit from each of two codewords, chosen by the row index
        // and shift tables.
        for (i = 0; i < xBarcodeLength; i++) {
            bar_num1[i] = ((int) codewordTable2[rowIndexA[i]][1] >> shiftA[i]) & 1;
            bar_num2[i] = ((int) codewordTable2[rowIndexB[i]][1] >> shiftB[i]) & 1;
        }

        for (i = 0; i < xBarcodeLength; i++) 
        {
            // Both bits set gives 0 ('p'), only the A bit gives 1 ('q'), only the B bit gives 2
            // ('r'), and neither gives 3 ('s').
            bar_num[i] = bar_num1[i] == 0 ? (bar_num2[i] == 0 ? 3 : 2) : (bar_num2[i] == 0 ? 1 : 0);

            switch (bar_num[i]) 
            {
                case 3:
                    finalString.append('s');
                    break;

                case 2:
                    finalString.append('r');
                    break;
                case 1:
                    finalString.append('q');
                    break;
                case 0:
                    finalString.append('p');
                    break;
            }
        }
        // The result always has 65 letters, one per bar, from first to last.
        return finalString.toString();
    }
}
