package com.obnetia.pos.colortoolapp.util;

/**
 * 接口类，用于加载队列的数据。
 */
public interface IQueueDataLoader
{
	
	/**
	 * 开始加载对应的列表。
	 */
	public void startDataLoading();

}
