package app.ui.effects;

/** Base of the effect placeholders' states. */
public abstract class EffectState {
}
