/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.ixlelin.miaoba.ui.adapter.list;

class BlankAdapter {}
