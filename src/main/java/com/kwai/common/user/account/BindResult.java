/*
 * Carries a bind or unbind result; it holds no fields.
 */
package com.kwai.common.user.account;

public class BindResult {
}
