/*
 * Declares no members, so it carries exactly what BaseResponse declares under a separate type.
 */
package com.belrilin.health.bean;

public class TokenResponse extends BaseResponse{
}
