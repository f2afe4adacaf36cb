/*
 * Tells applyUpdate whether a parsed effect index replaces, adds to or updates the database.
 */
package app.effect;

/**
 * 更新类型
 *
 */
public enum UpdateType {
    All, INSERT, DELETE, UPDATE
}
