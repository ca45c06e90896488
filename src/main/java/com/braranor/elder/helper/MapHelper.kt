/*
 * Declares an empty class with no members or behavior.
 */
package com.braranor.elder.helper

class MapHelper {

}
