package app.storage;

/**
 * A copy of a stage, as Stage.copy gives it.
 */
public interface StageSnapshot {
}
