/*
 * Declares an empty final class that has no fields or methods.
 */
package com.brarera.iqos.service;

public final class ServiceHelper
{
}
