/*
 * Empty marker type for views; it declares no methods, so implementing it adds no obligations.
 */
package com.welnevo.mytd.base;

public interface BaseView {
}
