// Test stand-in for the SMS gateway the backend sends its verification codes through: it keeps the last code sent to each login.
package com.zalrobex.pass.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Sends nothing: a code "sent" to a login's phone is kept until a newer one replaces it or it is used. */
final class SmsGateway {

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();

    /** A new six-digit code for the login (the one sent before no longer counts). */
    void send(String login) {
        codes.put(login, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
    }

    /** The code last sent to the login, or null. */
    String lastCode(String login) {
        return codes.get(login);
    }

    /** true when code is the one last sent to the login; it is then used up. */
    boolean use(String login, String code) {
        if (code == null || !code.equals(codes.get(login))) {
            return false;
        }
        codes.remove(login);
        return true;
    }
}
