/*
 * Common contract for reportable errors: a category name plus a readable description.
 */
package app.error;

public interface ErrorInfo {
    String getDescription();
    String getName();
}
