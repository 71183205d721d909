package com.belrador.data;

/** Convert an Intel int32 to a Motorola Integer, and vice versa.
 */
public class Intel
{
    /**
     * Reverses the byte order, so 0x11223344 becomes 0x44332211. Each byte is masked with 0xff
     * after shifting, so the sign bit of the top byte cannot spread into the result.
     */
    static public int Itom(int iIntel)
    {
        // Undo Intel flip ...  0 & 0xff
        int b1a=(iIntel&0xff);
           b1a=b1a<<24; // Flip low byte to high ...
           // Keep 3 Bytes on the right ...
        int b2a=(iIntel>>8)&0xff;
            b2a=b2a<<16; // flip b2, shift to left ...
        // 8-15
        int b3a=(iIntel>>16)&0xff;
            b3a=b3a<<8;
        // 16-23
        int b4a=(iIntel>>24)&0xff;
        // 24-31
        return b1a | b2a | b3a | b4a;
    }
    /**
     * Reads bytes4[0..3] most significant first, so {0x01,0x02,0x03,0x04} gives 0x01020304. At
     * least four bytes are required.
     */
    static public int Mtoi(byte[] bytes4)
    {
        int iResult=0;
        int iLen=4;
        for(int ss=0;ss<iLen;ss++)
        {
            // The 0xff mask stops a negative byte from sign-extending over the bytes already
            // shifted in.
            int iByte=bytes4[ss]&0xff;
            iResult=iResult << 8;
            iResult |= iByte;
        }
        return iResult;
    }
    /**
     * Reads b4[0..3] least significant first, so {0x01,0x02,0x03,0x04} gives 0x04030201.
     */
    static public int Itom(byte[] b4)
    {
        int iResult=0;
        int iLen=4;
        for(int ss=iLen-1;ss>=0;ss--)
        {
            int iByte=b4[ss]&0xff;
            iResult=iResult << 8;
            iResult |= iByte;
        }
        return iResult;
    }
    /**
     * b8[0] is the lowest byte of the IEEE 754 bit pattern. At least eight bytes are required.
     */
    static public double ItomD(byte[] b8)
    {
        long lBits=((long)(b8[7] & 0xFF) << 56) |
            ((long)(b8[6] & 0xFF) << 48) |
            ((long)(b8[5] & 0xFF) << 40) |
            ((long)(b8[4] & 0xFF) << 32) |
            ((long)(b8[3] & 0xFF) << 24) |
            ((long)(b8[2] & 0xFF) << 16) |
            ((long)(b8[1] & 0xFF) << 8) |
            (long)(b8[0] & 0xFF);
        return Double.longBitsToDouble(lBits);
    }
}
