/*
 * Empty package-private class with no members or behaviour.
 */
package com.ixlelin.miaoba.ui.young.adapter;

class EmptyPlaceholderA {
}
