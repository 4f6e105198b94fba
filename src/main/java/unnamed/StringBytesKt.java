/*
 * Joins the characters of all given strings, in order, into one byte array with one byte per char.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringBytesKt {
    
    /**
     * 将每个String拆开转换，然后将所有的char合并起来，转为bytes数组返回
     *
     * @param strings 要合并的字符串
     * @return byte数组
     */
    public static final byte[] toBytes(String[] strings) {
        
        Intrinsics.checkNotNullParameter(strings, "strings");
        int length = 0;
        
        // The total char count sizes the array; a null element would throw here.
        for (String s : strings) {
            length = length + s.length();
        }
        // 创建一个byte数组，长度和字符总数相同
        byte[] bytes = new byte[length];
        int position = 0;
        
        for (String string : strings) {
            // Holds the last index, so empty strings (-1) are skipped.
            int len = string.length() - 1;
            if (len >= 0) {
                int i = 0;
                while (true) {
                    // The cast keeps only the low 8 bits: 'A' (65) stays 65, but char 0x4E2D
                    // becomes 0x2D.
                    bytes[position++] = (byte) string.charAt(i);
                    // 到达当前字符串最后一个字符时退出
                    if (i == len) {
                        break;
                    }
                    i++;
                }
            }
        }
        
        boolean matchSize = position == length;
        // The check runs only when Kotlin assertions are enabled.
        if (kotlin._Assertions.ENABLED && !matchSize) {
            throw new AssertionError("Should have reached the end");
        } else {
            return bytes;
        }
    }
}
