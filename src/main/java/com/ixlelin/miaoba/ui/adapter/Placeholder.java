/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.ixlelin.miaoba.ui.adapter;

class Placeholder {
}
