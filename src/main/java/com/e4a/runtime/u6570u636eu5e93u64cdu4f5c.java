/*
 * Runs SQL against a database, named by the caller, that belongs to the app's context. Each call
 * opens it with openOrCreateDatabase in private mode, which creates a missing database file first,
 * and closes it in a finally block before returning. One method executes a statement with no
 * result, one flattens a query's rows into a single delimited string, and one counts the rows of a
 * table.
 */
package com.e4a.runtime;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.variants.StringVariant;
import com.e4a.runtime.variants.Variant;

@SimpleObject
public final class u6570u636eu5e93u64cdu4f5c {

	private u6570u636eu5e93u64cdu4f5c() {
		
	}

	/**
	 * 数据库执行, 有增删改功能。
	 * @param DBName 数据库文件名
	 * @param SQLSen 数据库语句
	 */
	@SimpleFunction
	public static void 数据库执行 (String DBName, String SQLSen) {
		
        android.database.sqlite.SQLiteDatabase db = mainActivity.getContext().openOrCreateDatabase(DBName, android.content.Context.MODE_PRIVATE, null);

		// 执行语句
		try {
			db.execSQL(SQLSen);
		} finally {
			db.close();
		}
	}
    
	/**
	 * 数据库查询
	 * @param DBName
	 * @param SQLSen
	 * @param SeparatorItem
	 * @param SeparatorLine
	 * @return
	 */
	@SimpleFunction
	public static Variant 数据库查询 (String DBName, String SQLSen, String SeparatorItem, String SeparatorLine) {
				
		android.database.sqlite.SQLiteDatabase qdb = mainActivity.getContext().openOrCreateDatabase(DBName, android.content.Context.MODE_PRIVATE, null);
		
		android.database.Cursor cursor = null;
        // 查询结果文本
		String tmpvalue = "";
		try {
			// 执行查询语句
			cursor = qdb.rawQuery(SQLSen, null);

			// 方向下移动记录
			while (cursor.moveToNext()) {
			
				// 得到列的数量
				int columnCount = cursor.getColumnCount();
			
				// 取出字段值
				for (int i = 0; i < columnCount; i++) {
				
					   String columnValue = cursor.getString(i);
				
				       // Every value is followed by SeparatorItem and every row by SeparatorLine,
				       // trailing ones included; e.g. rows (1,a) and (2,b) with separators | and #
				       // give 1|a|#2|b|#, and no rows give an empty string.
				       tmpvalue = tmpvalue + columnValue + SeparatorItem;
				}
				tmpvalue = tmpvalue + SeparatorLine;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			qdb.close();
		}
		
		// 以字符变体返回
		return StringVariant.getStringVariant(tmpvalue);
	}

	/**
	 * 取记录数, 统计记录数量
	 * @param DBName 数据库名
	 * @param TBName 统计哪张表的记录数量
	 * @return 总记录数量
	 */
	@SimpleFunction
	public static long 取记录数(String DBName, String TBName) {
		long count = 0;
		android.database.sqlite.SQLiteDatabase qdb = mainActivity.getContext().openOrCreateDatabase(DBName, android.content.Context.MODE_PRIVATE, null);
		android.database.Cursor cursor = null;
		try {
			// 下面是查询统计字段
			cursor = qdb.rawQuery("select count(*)from " + TBName, null);
			// 移到第一条记录
			cursor.moveToFirst();
			count = cursor.getLong(0);
		} finally {
			// 关闭cursor和数据库连接
			if (cursor != null) {
				cursor.close();
			}
			qdb.close();
		}
        return count;
	}
}
