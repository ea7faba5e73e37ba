/*
 * Empty abstract root that gives the repository classes a common supertype.
 */
package com.welbelor.yunshang.data.base;

public abstract class BaseRepository {
}
