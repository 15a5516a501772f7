package app.text;

import app.backup.settings.LoginHelper;
import app.backup.settings.SignInFailureListener;

/**
 * The name SignInResultFallbackHandler gives SignInFailureListener.
 */
public final class WordTextTransform extends SignInFailureListener {

    public WordTextTransform(LoginHelper loginHelper) {
        super(loginHelper);
    }
}
