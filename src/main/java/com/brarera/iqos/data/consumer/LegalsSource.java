/*
 * Lets a type expose the list of legal terms it carries.
 */
package com.brarera.iqos.data.consumer;

import java.util.List;

public interface LegalsSource
{
	List<TermsAndConditions> getLegals();
}
