/*
 * Two shared EffectState instances with no added fields or behavior.
 */
package app.ui.effects;

public final class Placeholder extends EffectState {
    public static final Placeholder NULL_STATE = new Placeholder();
    public static final Placeholder EMPTY_STATE = new Placeholder();
}
