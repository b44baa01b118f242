/*
 * Packs a file or a directory tree into a zip archive, and unpacks an archive into a directory,
 * reporting success as a boolean instead of throwing. zip压缩 opens one ZipOutputStream and hands
 * each top-level item to zipFileOrDirectory, which recurses through subfolders and builds each
 * entry name from the prefix passed down. zip解压 walks the entries of a ZipFile, recreating folders
 * and copying file bytes. Every path it builds from an entry name goes through entryFile, which
 * rejects names that resolve outside the output directory.
 */
package com.e4a.runtime;

import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;

@SimpleObject
public final class u538bu7f29u89e3u538b {

	/**
	 * 压缩
	 * @param src 压缩文件路径，可是文件夹，也可以是文件
	 * @param dest 压缩文件
	 */
	@SimpleFunction
	public static boolean zip压缩(String src, String dest) {
		
        java.util.zip.ZipOutputStream out = null;
        
        // 表示压缩操作是否成功
        boolean flag = false;
        try {
        	
        	// 最终压缩文件
        	java.io.File destFile = new java.io.File(dest);
        	
        	// 源资源
        	java.io.File srcFile = new java.io.File(src);
        
        	// FileOutputStream creates the archive or truncates an existing one; if the parent
        	// folder of dest is missing this throws and the method returns false.
        	out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(destFile));
        	
        	if (srcFile.isFile()) { // 路径为文件
        		
        		// A single file is stored at the archive root under its own name, e.g. src
        		// /sdcard/a.txt gives the one entry a.txt.
        		zipFileOrDirectory(out, srcFile, "");
        		
        	} else { // 路径为文件夹（目录）
        		
            	// 得到文件夹（目录）的所有文件和文件夹
        		java.io.File[] fileList = srcFile.listFiles();
        		// The source folder's own name is not stored: its children start at the archive
        		// root. A missing or unreadable src gives no array, and the result is false.
        		if (fileList == null) {
        			throw new java.io.FileNotFoundException(src);
        		}
        		for (int i = 0; i < fileList.length; i++) {
        			zipFileOrDirectory(out, fileList[i], "");
        		}
        	} 
        	
        	// 压缩成功
        	flag = true;
	    
        } catch (java.io.IOException ex) {
        	ex.printStackTrace();
        	flag = false;
        } finally {
        	if (out != null) {
        		try {
        			// Closing writes the archive's central directory, so a failure here makes the
        			// result false even when every entry was written.
        			out.close();
        		} catch (java.io.IOException ex) {
        			ex.printStackTrace();
        			flag = false;
        		}
        	}
        	
        }
        
        return flag;
	}

	/**
	 * 私有方法
	 * @param out ZipOutputStream
	 * @param fileOrDirectory 文件或者是文件夹
	 * @param curPath 当前路径
	 * @throws IOException 抛出异常
	 */
    private static void zipFileOrDirectory(
    		java.util.zip.ZipOutputStream out, 
    		java.io.File fileOrDirectory, 
    		String curPath)
    				throws java.io.IOException {
        
    	java.io.FileInputStream fileIn = null;

    	try {
    		if (fileOrDirectory.isDirectory()) {
    			
    			// 压缩目录
    			java.io.File[] entries = fileOrDirectory.listFiles();
    			if (entries == null) {
    				// This throw is caught by this method's own catch, which only prints it, so
    				// the caller moves on to the next sibling and zip压缩 can still return true.
    				throw new java.io.IOException("Cannot list " + fileOrDirectory);
    			}
    			
    			// 没有文件的空
    			if (entries.length <= 0) {
    				
    				// Without file entries an empty folder would leave no trace, so it gets its
    				// own entry ending in a slash, e.g. prefix sub/ and empty folder e give
    				// sub/e/.
    				java.util.zip.ZipEntry zipEntry = new java.util.zip.ZipEntry(curPath + fileOrDirectory.getName() + "/");
        			out.putNextEntry(zipEntry);
        			out.closeEntry();
    			}
    			
    			for (int i = 0; i < entries.length; i++) {
    				// Children get the prefix plus this folder's name, so folder c under prefix
    				// a/b/ passes a/b/c/ down to its contents.
    				zipFileOrDirectory(out, entries[i], curPath + fileOrDirectory.getName() + "/");
    			}
				
    		} else {
    			
    			// 压缩单个文件
    			byte[] buffer = new byte[4096];
    			
    			fileIn = new java.io.FileInputStream(fileOrDirectory);
    			java.util.zip.ZipEntry zipEntry = new java.util.zip.ZipEntry(curPath + fileOrDirectory.getName());
    			out.putNextEntry(zipEntry);
    			
    			int bytes_read;
    			while ((bytes_read = fileIn.read(buffer)) != -1) {
    				out.write(buffer, 0, bytes_read);
    			}
    			
    			// 关闭当前 ZIP 条目
    			out.closeEntry();
    		}
    	} catch (java.io.IOException ex) {
    		// Any IOException in this body, such as a failed read or write partway through an
    		// entry, is printed and not rethrown.
    		ex.printStackTrace();
    		
    	} finally {
    		
    		 try {
    			 if (fileIn != null) {
    				 fileIn.close();
    			 }
    		 }
    		 catch (java.io.IOException ex) {
    			 ex.printStackTrace();
    		 }
    	 }
    }

    /**
     * 解压缩
     * @param zipFileName 压缩文件
     * @param outputDirectory 要解压到的路径名
     * @return
     */
    @SimpleFunction
    public static boolean zip解压(String zipFileName, String outputDirectory) {
    	
    	// The result is true only when every entry is handled; an archive with no entries gives
    	// false.
    	boolean flag = false;
    	// Set by any entry whose extraction or stream closing throws; unlike flag, a later
    	// successful entry never resets it.
    	boolean failed = false;
    	
    	java.util.zip.ZipFile zipFile = null;
    	try {
    		zipFile = new java.util.zip.ZipFile(zipFileName);
    		java.util.Enumeration<?> emu = zipFile.entries();
    		java.io.File dest = new java.io.File(outputDirectory);
    		
    		// 解压目录不存在，则新建
    		dest.mkdirs();
    		
    		while(emu.hasMoreElements()) {
    			java.util.zip.ZipEntry entry = (java.util.zip.ZipEntry)emu.nextElement();
    			String entryName = entry.getName();
    			java.io.InputStream in = null; // 输入流
    			java.io.FileOutputStream out = null; // 输出流
    			try {
    				if(entry.isDirectory()) {
    					String name = entry.getName();
    					// 过滤目录名后面的"/"
    					name = name.substring(0, name.length() - 1); // 目录名
    					java.io.File f = entryFile(outputDirectory, name); // 目录
    					f.mkdirs(); // 新建文件夹
    					flag = true;
    				} else {
    					 // 判断文件路径是否包含路径信息，有的zip包文件不带路径，直接就是文件，这样的直接解压到dest下面
    		    		int index = entryName.lastIndexOf("\\");
    					// Parent folders are made from the prefix before the last backslash, then
    					// from the prefix before the last slash; e.g. a/b/c.txt skips this branch
    					// and the next one creates a/b.
    					if(index != -1) {
    						java.io.File df = entryFile(outputDirectory, entryName.substring(0, index));
    						df.mkdirs();
    					}
						index = entryName.lastIndexOf("/");
						if(index != -1) {
							java.io.File df = entryFile(outputDirectory, entryName.substring(0, index));
							df.mkdirs();
						}
						
						// For a name such as ../x entryFile throws, the per-entry catch records
						// it, the remaining entries are still extracted, and the result becomes
						// false.
						java.io.File f = entryFile(outputDirectory, entry.getName());
						in = zipFile.getInputStream(entry);
						out = new java.io.FileOutputStream(f);
						int c;
						byte[] by = new byte[1024];
						while ((c = in.read(by)) != -1) {
							out.write(by, 0, c);
						}
						out.flush();
						flag = true;
    				}
    			} catch (java.io.IOException ex) {
    				//失败返回false
    				ex.printStackTrace();
    				failed = true;
    			} finally {
    				if(in != null) {
    					try {
    						in.close();
    					} catch (java.io.IOException ex) {
    						failed = true;
    					}
    				}
    				if(out != null) {
    					try {
    						out.close();
    					} catch (java.io.IOException ex) {
    						failed = true;
    					}
    				}
    			}
    		} // end of while
    		
    	} catch (java.io.IOException ex) {
    		ex.printStackTrace();
    		// Only the ZipFile constructor can throw an IOException that reaches here; everything
    		// inside the loop is caught per entry.
    		flag = false;
    	} finally {
    		if(zipFile != null) {
    			try {
    				zipFile.close();
    			} catch (java.io.IOException ex) {
    				flag = false;
    			}
    		} 
    	}
    	return flag && !failed;
    }

    /**
     * 取压缩条目在解压目录下对应的文件，条目须位于解压目录之内
     */
    private static java.io.File entryFile(String outputDirectory, String name) throws java.io.IOException {
    	String basePath = new java.io.File(outputDirectory + java.io.File.separator).getCanonicalPath();
    	java.io.File f = new java.io.File(outputDirectory + java.io.File.separator + name);
    	String path = f.getCanonicalPath();
    	// The separator is appended so a sibling such as /sdcard/outx does not count as inside
    	// /sdcard/out; the endsWith check covers a base at the filesystem root, whose canonical
    	// path already ends with the separator.
    	String prefix = basePath.endsWith(java.io.File.separator) ? basePath : basePath + java.io.File.separator;
    	// Canonical paths resolve . and .. first: with outputDirectory /sdcard/out, the name
    	// sub/../y becomes /sdcard/out/y and passes, while ../x becomes /sdcard/x and throws.
    	if (!path.equals(basePath) && !path.startsWith(prefix)) {
    		throw new java.io.IOException("Entry is outside of the target directory: " + name);
    	}
    	return f;
    }
}
