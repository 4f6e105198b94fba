/*
 * Abstract base pairing a byte array and a flag byte with a process step.
 */
package unnamed;

public abstract class BinaryPayload {
    public byte[] data;
    public byte flag;

    public abstract void process();
}
