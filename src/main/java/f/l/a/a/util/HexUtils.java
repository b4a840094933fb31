/*
 * Converts between ints, hex strings, binary strings and byte or int arrays. hexToBytes and
 * hexToInts expand the hex with hexToBinary, then read each 8-character slice back with
 * binaryToInt.
 */
package f.l.a.a.util;

public class HexUtils {

	/**
	 * 十进制整形转十六进制字符串
	 * 
	 * @param intNum
	 * @return
	 */
	public static String intToHex(int intNum) {
		String res = Integer.toHexString(intNum);
		// Pads to an even digit count so the text splits into whole bytes: 10 gives "a", padded to
		// "0A"; negatives give eight digits, -1 giving "FFFFFFFF".
		if (res.length() % 2 == 1) {
			res = "0" + res;
		}
		return res.toUpperCase();
	}

	/**
	 * 十六进制字符串转二进制字符串
	 * 
	 * @param hexString
	 * @return
	 */
	public static String hexToBinary(String hexString) {
		hexString = hexString.toUpperCase();
		String result = "";
		int max = hexString.length();
		for (int i = 0; i < max; i++) {
			char c = hexString.charAt(i);
			// Characters other than 0-9 and A-F match no case and are dropped, so the result has
			// fewer than four bits per input character.
			switch (c) {
			case '0':
				result += "0000";
				break;
			case '1':
				result += "0001";
				break;
			case '2':
				result += "0010";
				break;
			case '3':
				result += "0011";
				break;
			case '4':
				result += "0100";
				break;
			case '5':
				result += "0101";
				break;
			case '6':
				result += "0110";
				break;
			case '7':
				result += "0111";
				break;
			case '8':
				result += "1000";
				break;
			case '9':
				result += "1001";
				break;
			case 'A':
				result += "1010";
				break;
			case 'B':
				result += "1011";
				break;
			case 'C':
				result += "1100";
				break;
			case 'D':
				result += "1101";
				break;
			case 'E':
				result += "1110";
				break;
			case 'F':
				result += "1111";
				break;
			}
		}
		return result;
	}

	/**
	 * 十六进制字符串转byte数组
	 * 
	 * @param hexString
	 * @return
	 */
	public static byte[] hexToBytes(String hexString) {
		// Two hex digits per byte, so an odd last digit is ignored; dropped invalid characters can
		// make the substring below run past the end and throw.
		byte[] results = new byte[hexString.length() / 2];
		String binaryString = hexToBinary(hexString);
		for (int i = 0; i < results.length; i++) {
			// The cast keeps the low 8 bits, so "FF" (255) becomes -1.
			results[i] = (byte) binaryToInt(binaryString.substring(i * 8, (i + 1) * 8));
		}
		return results;
	}

	/**
	 * 十六进制字符串转int数组
	 * 
	 * @param hexString
	 * @return
	 */
	public static int[] hexToInts(String hexString) {
		int[] results = new int[hexString.length() / 2];
		String binaryString = hexToBinary(hexString);
		for (int i = 0; i < results.length; i++) {
			// Unlike hexToBytes, values stay unsigned, from 0 to 255.
			results[i] = binaryToInt(binaryString.substring(i * 8, (i + 1) * 8));
		}
		return results;
	}

	/**
	 * 二进制转十进制
	 */
	public static int binaryToInt(String binaryString) {
		int length = binaryString.length();
		int result = 0;
		// Walks from the last character, weighting each by 2 to the power of its distance from the
		// end: "1010" gives 8 + 2 = 10.
		for (int i = length; i > 0; i--) {
			String bit = binaryString.substring(i - 1, i);
			result += (bit.charAt(0) - 48) * Math.pow(2, length - i);
		}
		return result;
	}

}
