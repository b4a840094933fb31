/*
 * Builds command packets as byte arrays framed as header 0xaa, a length byte, the command byte and
 * then the payload. The length byte counts every byte after itself. The builder methods depend
 * only on their arguments and return a fresh array each call. Packets longer than 20 bytes are
 * sent by BlueManager.writeData in chunks.
 */
package app.ble;

public class CommandPacketBuilder {

    public static final int CMD_01 = 0x01;
    public static final int CMD_02 = 0x02;
    public static final int CMD_03 = 0x03;
    public static final int CMD_04 = 0x04;

    /**
     * The first byte of every packet built here, cast to byte as 0xaa.
     */
    public static final int PACKET_HEADER = 0xaa;

    public int mIndex = 0;

    public byte mChecksum = 0;
    public int mLength = 0;
    public byte[] mBuffer = new byte[256];

    public StringBuffer mLog = new StringBuffer();

    public static final int CMD_01_ALT = 0x01;
    public static final int CMD_02_ALT = 0x02;
    public static final int CMD_03_ALT = 0x03;
    public static final int CMD_04_ALT = 0x04;

    public static final int CMD_0F = 0x0f;
    public static final int CMD_10 = 0x10;
    public static final int CMD_14 = 0x14;
    public static final int CMD_15 = 0x15;
    public static final int CMD_16 = 0x16;
    public static final int CMD_17 = 0x17;
    public static final int CMD_18 = 0x18;
    public static final int CMD_19 = 0x19;
    public static final int CMD_1A = 0x1a;
    public static final int CMD_1B = 0x1b;
	public static final int CMD_1C = 0x1c;
	public static final int CMD_1D = 0x1d;

	public static final int CMD_05 = 0x05;
	public static final int CMD_06 = 0x06;
	public static final int CMD_07 = 0x07;
	public static final int CMD_08 = 0x08;
	public static final int CMD_09 = 0x09;
	public static final int CMD_0A = 0x0a;
	public static final int CMD_0C = 0x0c;
	public static final int CMD_0B = 0x0b;
	public static final int CMD_B0 = 0xb0;
	public static final int CMD_E0 = 0xe0;
	public static final int CMD_E1 = 0xe1;
	public static final int CMD_E2 = 0xe2;
	public static final int CMD_E3 = 0xe3;
	public static final int CMD_E4 = 0xe4;
	public static final int CMD_E5 = 0xe5;
	public static final int CMD_E6 = 0xe6;
	public static final int CMD_E7 = 0xe7;
	public static final int CMD_E8 = 0xe8;
	public static final int CMD_E9 = 0xe9;
	public static final int CMD_EA = 0xea;
	public static final int CMD_FE = 0xfe;
	public static final int CMD_FF = 0xff;
	
	/**
	 * Length 1 covers only the command, e.g. buildCommand01 gives {0xaa, 0x01, 0x01}.
	 */
	public byte[] buildSimpleCommand(byte command){
		byte[] data = new byte[3];
		data[0] = (byte) PACKET_HEADER;
		data[1] = 0x01;
		data[2] = command;
		return data;
	}
	
	/**
	 * Uses decimal 20, which is 0x14 and equals CMD_14. Likewise 21, 22 and 23 are 0x15, 0x16 and
	 * 0x17.
	 */
	public byte[] buildCommand20(){
		return buildSimpleCommand((byte)20);
	}
		
	public byte[] buildCommand02(){
		return buildSimpleCommand((byte)0x02);
	}
	
	public byte[] buildCommand01(){
		return buildSimpleCommand((byte)0x01);
	}
	
	/**
	 * Length 2 counts the command and its single data byte.
	 */
	public byte[] buildTwoByteCommand(byte command, byte data){
		byte[] result = new byte[4];
		result[0] = (byte) PACKET_HEADER;
		result[1] = 0x02;
		result[2] = command;
		result[3] = data;
		return result;
	}
	
	public byte[] buildCommand22(byte[] data){
		return buildDataCommand((byte)22, data);
	}

	/**
	 * The address is left-aligned into four zero-filled bytes, with longer input truncated. For
	 * example, addr {1, 2} with type t gives {0xaa, 6, 0x0a, t, 1, 2, 0, 0}.
	 */
	public byte[] buildCommand10(byte type, byte[] addr) {
		byte[] temp = { 0, 0, 0, 0 };
		if (addr.length < 4) {
			System.arraycopy(addr, 0, temp, 0, addr.length);
		} else {
			System.arraycopy(addr, 0, temp, 0, 4);
		}
		return buildParamCommand((byte) 0x0a, type, temp);
	}
	
	/**
	 * The command byte is 0x1c, which is decimal 28. The result is {0xaa, 3, 0x1c, command, data}.
	 */
	public byte[] buildCommand28(byte command, byte data){
		byte[] input = new byte[1];
		input[0] = data;
		return buildParamCommand((byte) 0x1c, command, input);
	}

	/***
	 * 用于大部分命令
	 * 
	 * @param command command byte
	 * @param data payload appended after the command
	 * @return header, length, command and payload
	 */
	public byte[] buildDataCommand(byte command, byte[] data) {
		// The length byte is the payload size plus one. It wraps as a byte, so a 255-byte payload
		// gives a length byte of 0.
		byte[] result = new byte[data.length + 3];
		result[0] = (byte) PACKET_HEADER;
		result[1] = (byte) (data.length + 1);
		result[2] = command;
		for (int i = 0; i < data.length; i++) {
			result[i + 3] = data[i];
		}
		return result;
	}

	public byte[] buildCommand09(byte data) {
		return buildTwoByteCommand((byte) 0x09, data);
	}

	/**
	 * The command byte is 0x1d, which is decimal 29, and the caller's command becomes the
	 * parameter byte.
	 */
	public byte[] buildCommand29(byte command, byte[] data){
		return buildParamCommand((byte) 0x1d, command, data);
	}

	/***
	 * 用于在命令后面加一两个byte类型
	 * 
	 * @param command command byte
	 * @param pre1 byte placed right after the command
	 * @param data payload appended after pre1
	 * @return header, length, command, pre1 and payload
	 */
	public byte[] buildParamCommand(byte command, byte pre1, byte[] data) {
		// The length counts command, pre1 and payload. For example, a 2-byte payload gives {0xaa,
		// 4, command, pre1, d0, d1}.
		byte[] result = new byte[data.length + 4];
		result[0] = (byte) PACKET_HEADER;
		result[1] = (byte) (data.length + 2);
		result[2] = command;
		result[3] = pre1;
		for (int i = 0; i < data.length; i++) {
			result[i + 4] = data[i];
		}
		return result;
	}
	
	/**
	 * 21 is 0x15, the same value as CMD_15.
	 */
	public byte[] buildCommand21(){
		return buildSimpleCommand((byte) 21);
	}
	
	public byte[] buildCommand23(byte[] data){
		return buildDataCommand((byte) 23, data);
	}
}
