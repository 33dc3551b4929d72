/*
 * Empty package-private class with no members.
 */
package com.sylevo.tattoonphoto;

class Helper 
{
}
