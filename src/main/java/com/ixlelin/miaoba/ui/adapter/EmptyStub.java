/*
 * An empty package-private class with no fields, methods or declared constructors.
 */
package com.ixlelin.miaoba.ui.adapter;

class EmptyStub {

}
