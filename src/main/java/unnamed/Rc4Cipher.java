/*
 * Implements the RC4 stream cipher. createState runs the key schedule into a 256-entry
 * permutation, and crypt XORs data with the keystream. crypt saves i and j back into the state, so
 * later calls continue the same stream. Encrypting and decrypting are the same operation.
 */
package unnamed;

public class Rc4Cipher {
    public static class Rc4State {
        public int[] sbox = new int[256];
        public int i, j;
    }

    public static Rc4State createState(String pass) {

        if (pass == null)
            return null;

        Rc4State state = new Rc4State();
        int keylen = pass.length();
        int i;
        for (i = 0; i < 256; ++i)
            state.sbox[i] = i;

        int j = 0, t = 0;
        state.i = 0;
        state.j = 0;
        i = 0;
        try {
            for (; i < 256; ++i) {
                // The key index wraps, so a 3-character key is used as k0, k1, k2, k0 and so on
                // across all 256 steps.
                j = (j + state.sbox[i] + pass.charAt(t)) % 256;
                int tmp = state.sbox[i];
                state.sbox[i] = state.sbox[j];
                state.sbox[j] = tmp;
                ++t;
                t %= keylen;

            }
        } catch (Exception e) {

            // An empty key makes charAt(0) throw on the first step, which ends up here as a null
            // state.
            return null;

        }
        return state;
    }

    public static byte[] cryptWithDefaultKey(byte[] data) {

        if (data == null)
            return null;

        Rc4State state = createState("YOUR_RC4_KEY");

        if (state != null)
            return crypt(data, state);
        return null;
    }

    public static byte[] crypt(byte[] data, Rc4State state) {

        if (data == null || state == null)
            return null;

        int i = state.i, j = state.j;
        for (int counter = 0; counter < data.length; ++counter) {
            i = (i + 1) % 256;
            j = (j + state.sbox[i]) % 256;

            int tmp = state.sbox[i];
            state.sbox[i] = state.sbox[j];
            state.sbox[j] = tmp;

            int Xorindex = (state.sbox[i] + state.sbox[j]) % 256;
            // The array passed in is changed in place and then returned.
            data[counter] ^= state.sbox[Xorindex];
        }

        state.i = i;
        state.j = j;

        return data;
    }
}
