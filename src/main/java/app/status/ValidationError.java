package app.status;

/**
 * Handled error conditions enum.
 *
 */
public enum ValidationError {

  /** Checker is null. */
  TYPES_CHECKER_NULL,

  /** ServerInfo is null. */
  TYPES_SERVER_INFO_NULL,

  /** RequestError type. */
  TYPES_REQUEST_ERROR

}
