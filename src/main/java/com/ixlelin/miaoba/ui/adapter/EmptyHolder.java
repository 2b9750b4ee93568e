/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.ixlelin.miaoba.ui.adapter;

class EmptyHolder {

}
