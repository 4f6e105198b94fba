/*
 * Shared INSTANCE whose createMdcAdapter returns a new LogbackMDCAdapter on each call, for SLF4J's
 * MDC.
 */
package unnamed;

import org.slf4j.spi.MDCAdapter;

import ch.qos.logback.classic.util.LogbackMDCAdapter;

public class MdcAdapterFactory {

    public static final MdcAdapterFactory INSTANCE = new MdcAdapterFactory();

    public MDCAdapter createMdcAdapter() {
        return new LogbackMDCAdapter();
    }
}
